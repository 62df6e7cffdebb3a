/*
 * Pair of a library name and a version, implemented by LibraryVersion and joined by
 * UserAgentProvider.
 */
package app.version;

public abstract class VersionInfo {
   public abstract String getLibraryName();

   public abstract String getVersion();
}
