/*
 * Carries an ItemMedia and its ItemContent together as a MediaContentMetadata. Each interface
 * getter returns a fixed null or false, so the wrapped objects are reachable only through
 * getItemMedia and getItemContent.
 */
package bbc.mobile.news.v3.model.content;

import androidx.annotation.Nullable;

public class TrevorMediaContentdata implements MediaContentMetadata {
	private ItemMedia itemMedia;
	private ItemContent itemContent;

	/**
	 * Both references are stored as given and are not checked for null.
	 */
	public TrevorMediaContentdata(ItemMedia itemMedia, ItemContent itemContent) {
		this.itemMedia = itemMedia;
		this.itemContent = itemContent;
	}

	@Override
	public String getCaption() {
		return null;
	}

	@Nullable
	@Override
	public String getGuidanceMessage() {
		return null;
	}

	@Override
	public String getId() {
		return null;
	}

	@Override
	public String getImageId() {
		return null;
	}

	@Override
	public String getTitle() {
		return null;
	}

	@Override
	public boolean isLive() {
		return false;
	}

	@Override
	public boolean isVideo() {
		return false;
	}

	public ItemMedia getItemMedia() {
		return itemMedia;
	}

	public ItemContent getItemContent() {
		return itemContent;
	}
}
