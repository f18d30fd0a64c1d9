/*
 * Holds an ordered, titled group of follow items and limits how many are exposed. Items are
 * appended through add or the chainable addAll, and getFollows returns at most maxItems of them.
 */
package bbc.mobile.news.v3.content.model.app;

import bbc.mobile.news.v3.model.app.FollowModel;

import java.util.ArrayList;
import java.util.List;

public class FollowGroupModel {
	public static final int MAX_ITEMS_IN_LIMITED_SIZE_GROUP = 6;
	private final List<FollowModel> items = new ArrayList<FollowModel>();
	private final String title;
	/**
	 * Number of items that should be displayed at the maximum.
	 */
	private final int maxItems;

	public FollowGroupModel(final String title){
	  this(title, Integer.MAX_VALUE);
	}

	public FollowGroupModel(final String title, final int maxItems){
	  this.title = title;
	  this.maxItems = maxItems;
	}

	public void add(FollowModel model){
		items.add(model);
	}

	public FollowGroupModel addAll(List<FollowModel> newItems) {
		items.addAll(newItems);
		return this;
	}

	public List<FollowModel> getFollows(){
		// With maxItems 6 and 8 items, this returns a subList view of the first six. Otherwise it
		// returns the backing list itself, so changes a caller makes to either result reach this
		// group.
		if (items.size() > maxItems) {
		  return items.subList(0, maxItems);
		} else {
		  return items;
		}
	}

	public String getTitle(){
		return title;
	}

}
