package pushsupport;

import java.util.List;

public interface TestSettings {
    /**
     * The tags a device registers with when push is enabled.
     */
    List<String> getTags();
}
