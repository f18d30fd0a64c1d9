package uk.co.quarator.httpclient.useragent;

/**
 * A User-Agent value: products as name/version, comments in brackets, in the order added.
 */
public class UserAgent {
    private final StringBuilder value = new StringBuilder();

    public UserAgent(String name, String version) {
        value.append(name).append('/').append(version);
    }

    public UserAgent product(String name, String version) {
        value.append(' ').append(name).append('/').append(version);
        return this;
    }

    public UserAgent comment(String comment) {
        value.append(" (").append(comment).append(')');
        return this;
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
