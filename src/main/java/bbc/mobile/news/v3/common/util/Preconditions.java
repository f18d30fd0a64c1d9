package bbc.mobile.news.v3.common.util;

/**
 * Simple static methods to be called at the start of your own methods to
 * verify correct arguments and state.
 */
public class Preconditions {

    /**
     * Throws even when reached through reflection, so the class can never be instantiated.
     */
    private Preconditions() {
        throw new AssertionError("No instances.");
    }

    /**
     * Ensures that an object reference passed as a parameter to the calling
     * method is not null.
     *
     * @param reference an object reference
     * @param errorMessage the message of the exception thrown on failure
     * @return the non-null reference that was validated
     * @throws NullPointerException if {@code reference} is null
     */
    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        // Returning the argument lets callers check and assign in one step, e.g. this.x =
        // checkNotNull(x, "x").
        return reference;
    }

    /**
     * Ensures that an object reference passed as a parameter to the calling
     * method is null.
     *
     * @param reference an object reference
     * @param errorMessage the message of the exception thrown on failure
     * @throws IllegalStateException if {@code reference} is not null
     */
    public static <T> void checkIsNull(T reference, String errorMessage) {
        // A non-null value is reported as a state error, not as a NullPointerException.
        if (reference != null) {
            throw new IllegalStateException(errorMessage);
        }
    }
}
