/*
 * Null-tolerant string checks. areEqual treats two nulls as equal. isNotEmpty is false for null
 * and for zero length.
 */
package unnamed;

public final class StringUtils {

    public static boolean areEqual(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }

}
