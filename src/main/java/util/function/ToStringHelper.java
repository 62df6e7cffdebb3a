/*
 * Builds text of the form ClassName{a, b} from a singly linked list of values that starts after an
 * empty head node. tail marks the last node for appending, and toString walks from head.next to
 * the end.
 */
package util.function;

import java.util.Arrays;

public final class ToStringHelper {
    public ToStringHelper(String className) {
    	this.className = className;
    }

    public final String className;
    public final Node head = new Node();
    /**
     * Starting tail at the sentinel head lets appending work the same for the first node and for
     * later ones.
     */
    public Node tail = head;

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(32);

        builder.append(this.className)
               .append('{');
        // The separator starts empty so that the first value has no leading comma.
        String separator = "";
        for (Node current = head.next; current != null; current = current.next) {
            Object value = current.value;
            builder.append(separator);
            if (value != null && value.getClass().isArray()) {
                // Wrapping the array in another array makes deepToString print nested contents;
                // cutting the outer brackets turns an int array of 1 and 2 into [1, 2].
                String arrayString = Arrays.deepToString(new Object[]{value});
                builder.append(arrayString, 1, arrayString.length() - 1);
            } else {
                builder.append(value);
            }
            separator = ", ";
        }
        return builder.append('}').toString();
    }

    public static class Node {
        public Object value;
        public Node next;
    }
}
