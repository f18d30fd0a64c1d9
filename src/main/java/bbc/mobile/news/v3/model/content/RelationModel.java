/*
 * Represents a link from one content item to another: a primary type, an optional secondary type
 * and the linked TrevorItem. The nested Gson deserializer reads the type strings and inspects the
 * "type" and "format" fields inside "content" to pick a concrete TrevorItem subclass. It then lets
 * the Gson context build that subclass from the same "content" object. When the content type is
 * absent or not one it recognises, it returns null instead of a model, so lists built from it can
 * hold null entries.
 */
package bbc.mobile.news.v3.model.content;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.Serializable;
import java.lang.reflect.Type;

public class RelationModel implements Serializable{

	public static class Deserializer implements JsonDeserializer<RelationModel> {

	@Override
	public RelationModel deserialize(JsonElement json, Type typeOfT,
									 JsonDeserializationContext context) throws JsonParseException {
		// The "primaryType" and "content" members are read as if present, while "secondaryType"
		// may be missing and then stays null.
		JsonObject jsonObject = json.getAsJsonObject();
		final RelationModel model = new RelationModel();
		model.primaryType = jsonObject.get("primaryType").getAsString();
		if (jsonObject.has("secondaryType"))
			model.secondaryType = jsonObject.get("secondaryType").getAsString();

		String type = null;
		String format = null;

		if (jsonObject.get("content").getAsJsonObject().has("type"))
			type = jsonObject.get("content").getAsJsonObject().get("type").getAsString();

		if (jsonObject.get("content").getAsJsonObject().has("format"))
			format = jsonObject.get("content").getAsJsonObject().get("format").getAsString();

		// With no content type there is nothing to choose a subclass from, so the relation becomes
		// null rather than failing the parse.
		if (type == null)
			return null;

		Class<? extends TrevorItem> cls = null;

		switch (type) {
			case "bbc.mobile.news.collection":
				cls = ItemCollection.class;
				break;
			case "bbc.mobile.news.item":
				// An item whose format matches the Commentary format maps to ItemComment, the same
				// class as the "commentary" type; a missing or different format gives ItemStory.
				if (format != null && format.equals(ItemContentFormat.Commentary.getFormat()))
					cls = ItemComment.class;
				else
					cls = ItemStory.class;
				break;
			case "bbc.mobile.news.video":
				cls = ItemVideo.class;
				break;
			case "bbc.mobile.news.live_event":
				cls = ItemLiveEvent.class;
				break;
			case "bbc.mobile.news.live_event_ext":
				cls = ItemLiveEventExt.class;
				break;
			case "bbc.mobile.news.person":
				cls = ItemPerson.class;
				break;
			case "bbc.mobile.news.byline":
				cls = ItemByline.class;
				break;
			case "bbc.mobile.news.audio":
				cls = ItemAudio.class;
				break;
			case "bbc.mobile.news.commentary":
				cls = ItemComment.class;
				break;
			case "bbc.mobile.news.group.link":
				cls = ItemLink.class;
				break;
			case "bbc.mobile.news.image":
				cls = ItemImage.class;
				break;
		}

		// Any type string not listed above leaves cls null, so that relation also yields null.
		if (cls == null)
			return null;

		model.content = context.deserialize(jsonObject.get("content"), cls);

		return model;
		}
	}

	private static final long serialVersionUID = 1L;
	private String primaryType;
	private String secondaryType;
	private TrevorItem content;

	public TrevorItem getContent() {
		return content;
	}

	public String getPrimaryType() {
		return primaryType;
	}

	public String getSecondaryType() {
		return secondaryType;
	}

	public void setContent(TrevorItem content) {
		this.content = content;
	}

	public void setPrimaryType(String primaryType) {
		this.primaryType = primaryType;
	}

	public void setSecondaryType(String secondaryType) {
		this.secondaryType = secondaryType;
	}

	public String toString() {
		return String.format("Primary type: %s, Secondary type: %s", primaryType, secondaryType);
	}

	public RelationModel(final String primaryType, final String secondaryType) {
		this.primaryType = primaryType;
		this.secondaryType = secondaryType;
	}

	public RelationModel(final String primaryType, final String secondaryType, final TrevorItem content) {
		this.primaryType = primaryType;
		this.secondaryType = secondaryType;
		this.content = content;
	}

	public RelationModel(){

	}

}
