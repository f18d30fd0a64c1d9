/*
 * Serializable value object for a followable item, with a required id and an optional display
 * name. equals and hashCode both compare name and id, and a null field counts as equal only to
 * another null. toString returns just the name, which can be null.
 */
package bbc.mobile.news.v3.model.app;

import java.io.Serializable;
import java.security.InvalidParameterException;

public class FollowModel implements Serializable {

    /**
     * A fixed serial version lets stored instances keep deserialising as long as the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = 1L;
    private String id;
    private String name;

    public FollowModel(final String name, final String id) {
        // Both null and empty ids are rejected here; setId and copyFrom do not repeat this check.
        if (id == null || id.length() == 0) {
            throw new InvalidParameterException("uri cannot be null");
        }
        this.name = name;
        this.id = id;
    }

    /**
     * Overwrites both fields from model, which must not be null.
     */
    public void copyFrom(final FollowModel model) {
        this.name = model.getName();
        this.id = model.getId();
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof FollowModel)) {
            return false;
        }
        FollowModel other = (FollowModel) obj;
        if (name == null) {
            if (other.name != null) {
                return false;
            }
        } else if (!name.equals(other.name)) {
            return false;
        }
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
        return true;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Name is hashed first and id second, with null contributing 0. For example, if both
        // fields are null the result is 31 * (31 * 1 + 0) + 0 = 961.
        result = prime * result + (name == null ? 0 : name.hashCode());
        result = prime * result + (id == null ? 0 : id.hashCode());
        return result;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setName(final String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
