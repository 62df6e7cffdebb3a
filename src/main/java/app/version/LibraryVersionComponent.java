/*
 * Builds components that provide a VersionInfo, either from fixed strings or, through
 * ComponentFactory, from a supplier that reads the Context.
 */
package app.version;

import android.content.Context;

import m6.n_2;

public final class LibraryVersionComponent {
   public static m6.c_2<?> createVersionComponent(String libraryName, String version) {
      LibraryVersion lib = new LibraryVersion(libraryName, version);

      m6.c_2.a_2 builder = m6.c_2.a(VersionInfo.class);
      builder.e = 1;
      builder.f = new m6.b_2(lib, 0);
      return builder.b();
   }

   public static m6.c_2<?> createContextComponent(String libraryName, ContextVersionSupplier<Context> supplier) {
      m6.c_2.a_2 builder = m6.c_2.a(VersionInfo.class);
      builder.e = 1;
      // Registers Context.class with the builder; ComponentFactory kind 0 later asks the container
      // for a Context.
      builder.a(n_2.a(Context.class));
      builder.f = new ComponentFactory(libraryName, supplier, 0);
      return builder.b();
   }

   public interface ContextVersionSupplier<T> {
      String getVersion(Context context);
   }
}
