// Stand-in for the Metrix analytics SDK's event class, which no registry here serves: a custom
// event, its slug and its attributes.
package ir.dorravo;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class t_2 {
    private final String slug;
    private final Map<String, String> attributes;

    public t_2(String slug, Map<String, String> attributes) {
        this.slug = slug;
        this.attributes = attributes == null
                ? Collections.<String, String>emptyMap()
                : Collections.unmodifiableMap(new HashMap<>(attributes));
    }

    public String getSlug() {
        return slug;
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }

    @Override
    public String toString() {
        return slug + attributes;
    }
}
