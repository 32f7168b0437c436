/*
 * Names one field to encode and carries a map of extra properties keyed by class. Two descriptors
 * are equal only when both the name and the whole property map are equal. The `of` factory gives a
 * descriptor with an empty, immutable property map.
 */
package app.encoding;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    @NonNull
    public static FieldDescriptor of(@NonNull String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        if (!this.name.equals(fieldDescriptor.name) || !this.properties.equals(fieldDescriptor.properties)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Mixes the name hash, scaled by 31, with the map hash; e.g. a name hash of 7 and an empty
        // map hash of 0 give 217.
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    @NonNull
    public final String toString() {
        StringBuilder builder = new StringBuilder("FieldDescriptor{name=");
        builder.append(this.name);
        builder.append(", properties=");
        // Only the property values are printed, not their class keys.
        builder.append(this.properties.values());
        builder.append("}");
        return builder.toString();
    }
}
