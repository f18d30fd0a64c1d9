/*
 * Base class for serializable content items that carry an id, a type, a list of relations and the
 * time the item was fetched. Equality and hashing use only the id and the concrete class.
 * RelationFilter matches relations by exact primary type, by a secondary type prefix, or by both,
 * and filter() hands it with the relation list to ItemFilterer.
 */
package bbc.mobile.news.v3.model.content;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class TrevorItem implements Serializable {

	public static class RelationFilter {
		private final String primaryType;
		private final String secondaryType;

		public RelationFilter(final String primaryType, final String secondary) {
			this.primaryType = primaryType;
			this.secondaryType = secondary;
		}

		public boolean filter(final RelationModel model) {

			// With both types set, a relation must match both; for example filter ("a", "x")
			// accepts ("a", "x.y") but rejects ("a", null).
			if (primaryType != null && secondaryType != null)
				return model.getSecondaryType() != null && model.getSecondaryType().startsWith(secondaryType)
						&& primaryType.equals(model.getPrimaryType());
			if (primaryType != null)
				return primaryType.equals(model.getPrimaryType());
			if (secondaryType != null)
				return model.getSecondaryType() != null && model.getSecondaryType().startsWith(secondaryType);

			// A filter built with both types null throws on every call.
			throw new RuntimeException("At least one type must be non-null");
		}
	}

	private static final long serialVersionUID = 1L;

	protected String mId;
	protected String mType;
	ArrayList<RelationModel> mRelations;

	private Date mFetchedTime;

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		TrevorItem other = (TrevorItem) obj;
		if (mId == null) {
			if (other.mId != null)
				return false;
		} else if (!mId.equals(other.mId))
			return false;
		return true;
	}

	public List<RelationModel> filter(RelationFilter filter) {
		return ItemFilterer.filter(filter, mRelations);
	}

	public Date getFetchedTime() {
		return mFetchedTime;
	}

	public String getId() {
		return mId;
	}

	public List<RelationModel> getRelations() {
		return mRelations;
	}

	public String getType() {
		return mType;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Derived from mId alone to agree with equals; a null id gives 31 * 1 + 0 = 31.
		result = prime * result + ((mId == null) ? 0 : mId.hashCode());
		return result;
	}

	public void setFetchedTime(Date date) {
		mFetchedTime = date;
	}

	public void setId(String id) {
		this.mId = id;
	}

	public void setRelations(ArrayList<RelationModel> relations) {
		this.mRelations = relations;
	}

	public void setType(String type) {
		this.mType = type;
	}
}
