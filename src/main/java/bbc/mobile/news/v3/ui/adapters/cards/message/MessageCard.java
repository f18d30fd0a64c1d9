/*
 * Holds the data for one message card in a list diffed by the cubit adapter: message text, an
 * optional button label, click handler and drawable icon, and a style resource. Both factories fix
 * the style to R.style.AppTheme. Equality and hashCode look only at the message. For diffing, any
 * other MessageCard counts as the same row, and contents match when message, button text and icon
 * agree. The click handler and theme never take part in either check.
 */
package bbc.mobile.news.v3.ui.adapters.cards.message;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import bbc.mobile.news.v3.R;

import io.reactivex.functions.Consumer;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.Payloadable;

public class MessageCard implements Diffable, Payloadable<String> {

  private final String message;
  private final int theme;
  @Nullable private String buttonText;
  @Nullable private Consumer<View> buttonOnClick;
  @Nullable @DrawableRes private Integer icon;

  /**
   * Private, so the two create factories are the only way to build a card.
   */
  private MessageCard(
      String message,
      @Nullable String buttonText,
      @Nullable Consumer<View> buttonOnClick,
      @Nullable @DrawableRes Integer icon,
      @StyleRes int theme) {
    this.message = message;
    this.theme = theme;
    this.buttonText = buttonText;
    this.buttonOnClick = buttonOnClick;
    this.icon = icon;
  }

  public static MessageCard create(String message) {
    return new MessageCard(message, null, null, null, R.style.AppTheme);
  }

  /**
   * The bind code shows the button only when buttonText is non-null, and makes it clickable only
   * when buttonOnClick is non-null. The two can therefore be supplied separately.
   */
  public static MessageCard create(
      String message,
      String buttonText,
      Consumer<View> buttonOnClick,
      @Nullable @DrawableRes Integer icon) {
    return new MessageCard(message, buttonText, buttonOnClick, icon, R.style.AppTheme);
  }

  @Override
  public String getPayload() {
    return null; // No payload passing supported.
  }

  @Override
  public boolean itemTheSame(@NotNull Diffable other) {
    // Compares exact runtime classes, so every MessageCard is treated as the same item as any
    // other MessageCard, whatever its message.
    return MessageCard.class == other.getClass();
  }

  @Override
  public boolean contentsTheSame(@NotNull Diffable other) {
    // equals rejects anything that is not a MessageCard or has a different message. That
    // guarantees the cast below succeeds.
    if (!equals(other)) {
      return false;
    }
    MessageCard that = (MessageCard) other;
    // The handler and theme are ignored. Two cards with message "Offline", button "Retry" and the
    // same icon compare as unchanged even when their lambdas differ, so no rebind follows.
    return Objects.equals(buttonText, that.buttonText) && Objects.equals(icon, that.icon);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MessageCard)) {
      return false;
    }
    MessageCard that = (MessageCard) o;
    // Only the message decides equality, which keeps it consistent with hashCode below.
    return Objects.equals(message, that.message);
  }

  @Override
  public int hashCode() {
    return Objects.hash(message);
  }

  @Nullable
  public Consumer<View> getButtonOnClick() {
    return buttonOnClick;
  }

  @Nullable
  public String getButtonText() {
    return buttonText;
  }

  @Nullable
  public Integer getIcon() {
    return icon;
  }

  public String getMessage() {
    return message;
  }

  public int getTheme() {
    return theme;
  }
}
