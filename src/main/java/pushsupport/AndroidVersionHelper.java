package pushsupport;

public interface AndroidVersionHelper {
    /**
     * True on O or later; InternalConfiguratorImpl treats false as legacy configuration.
     */
    boolean isOAndUp();
}
