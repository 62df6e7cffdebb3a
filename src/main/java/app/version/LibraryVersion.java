/*
 * Immutable pair of a library name and a version that refuses nulls and compares equal to any
 * VersionInfo with the same two strings.
 */
package app.version;


public final class LibraryVersion extends VersionInfo {
   public final String libraryName;
   public final String version;

   /**
    * Both checks run before either field is used, so a built object always has two non-null
    * strings.
    */
   public LibraryVersion(String libraryName, String version) {
      if(libraryName == null) {
         throw new NullPointerException("Null libraryName");
      } else {
         this.libraryName = libraryName;
         if(version == null) {
            throw new NullPointerException("Null version");
         } else {
            this.version = version;
         }
      }
   }

   public String getLibraryName() {
      return this.libraryName;
   }

   public String getVersion() {
      return this.version;
   }

   /**
    * For name a and version b this gives LibraryVersion{libraryName=a, version=b}.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder("LibraryVersion{libraryName=");
      builder.append(this.libraryName);
      builder.append(", version=");
      return builder.append(this.version).append("}").toString();
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      }
      if(other instanceof VersionInfo) {
         VersionInfo info = (VersionInfo)other;
         return this.libraryName.equals(info.getLibraryName()) && this.version.equals(info.getVersion());
      }
      return false;
   }

   /**
    * Uses the same two fields as equals, so equal LibraryVersion objects hash alike.
    */
   public int hashCode() {
      return (this.libraryName.hashCode() ^ 0xf4243) * 1000003 ^ this.version.hashCode();
   }
}
