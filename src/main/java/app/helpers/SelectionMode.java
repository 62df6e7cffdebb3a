/*
 * Names three selection states; the constants carry no fields or behaviour here.
 */
package app.helpers;

public enum SelectionMode {
    NORMAL,
    SELECT_ALL,
    UNSELECT_ALL
}
