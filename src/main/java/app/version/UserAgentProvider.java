/*
 * Builds a space-separated list of name/version entries: a fixed part from the versions given at
 * construction, plus, when the store's set is not empty, the entries it holds at call time.
 */
package app.version;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;


public final class UserAgentProvider implements g_2 {
   public final String versionString;
   public final c_2 store;

   public UserAgentProvider(Set<VersionInfo> versions, c_2 store) {
      this.versionString = joinVersions(versions);
      this.store = store;
   }

   /**
    * For entries a 1 and b 2 this gives "a/1 b/2"; an empty set gives an empty string, and the
    * order follows the set's iterator.
    */
   public static String joinVersions(Set<VersionInfo> versions) {
      StringBuilder builder = new StringBuilder();
      Iterator<VersionInfo> iterator = versions.iterator();

      while(iterator.hasNext()) {
         VersionInfo info = iterator.next();
         builder.append(info.getLibraryName());
         builder.append('/');
         builder.append(info.getVersion());
         if(iterator.hasNext()) {
            builder.append(' ');
         }
      }

      return builder.toString();
   }

   /**
    * Locks the store's set while reading it; with nothing registered the fixed part is returned
    * alone, with no trailing space.
    */
   public final String a() {
      Set registered;
      synchronized(this.store.a) {
         registered = Collections.unmodifiableSet(this.store.a);
      }
      if(registered.isEmpty()) {
         return this.versionString;
      } else {
         StringBuilder builder = new StringBuilder();
         builder.append(this.versionString);
         builder.append(' ');
         Set current;
         synchronized(this.store.a) {
            current = Collections.unmodifiableSet(this.store.a);
         }
         builder.append(joinVersions(current));
         return builder.toString();
      }
   }
}
