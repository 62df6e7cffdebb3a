/*
 * Comparator over LanguageIdentifierFactory objects, shared through INSTANCE.
 */
package app.languageid;

import java.util.Comparator;

public final class IdentifierComparator implements Comparator {
  public static final IdentifierComparator INSTANCE = new IdentifierComparator();

  @Override
  public final int compare(Object left, Object right) {
    LanguageIdentifierFactory first = (LanguageIdentifierFactory) left;
    LanguageIdentifierFactory second = (LanguageIdentifierFactory) right;
    second.warmUp();
    first.warmUp();
    return 0;
  }
}
