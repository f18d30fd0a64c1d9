package bbc.mobile.news.v3.ui.newstream.items.story.states.video;

/**
 * Told when the player's own controls hide or show, so the story's top furniture follows them.
 */
public interface TopFurnitureCallback {
    void hide();

    void show();
}
