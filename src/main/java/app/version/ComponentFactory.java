/*
 * Factory whose kind selects one of two behaviours: kind 0 builds a LibraryVersion from a Context
 * supplier, and any other kind runs a wrapped component's factory inside a named trace section.
 */
package app.version;

import android.content.Context;
import android.os.Trace;

import m6.y_2;

public final class ComponentFactory implements m6.g_2 {
   public final int kind;
   public final Object payload;
   public final String componentName;

   public ComponentFactory(String componentName, Object payload, int kind) {
      this.kind = kind;
      this.componentName = componentName;
      this.payload = payload;
   }

   public final Object g(y_2 componentContainer) {
      switch(this.kind) {
      case 0:
         // version read from the application context
         String name = this.componentName;
         // The payload must be a ContextVersionSupplier here, and a null version from it makes
         // LibraryVersion throw.
         String version = ((LibraryVersionComponent.ContextVersionSupplier) this.payload).getVersion(componentContainer.a(Context.class));
         return new LibraryVersion(name, version);
      default:
         // wraps another component's factory in a trace section
         String sectionName = this.componentName;
         m6.c_2 component = (m6.c_2)this.payload;

         try {
            Trace.beginSection(sectionName);
            return component.f.g(componentContainer);
         } finally {
            // endSection in finally closes the section even when the wrapped factory throws.
            Trace.endSection();
         }
      }
   }
}
