/*
 * Compose modifier helpers. They add button click semantics, mirror content in right-to-left
 * layouts, and add a test tag only when one is given.
 */
package uk.co.quarator.appcore.renderer.atoms.modifiers

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.LayoutDirection
import uk.co.quarator.appcore.renderer.testlib.Tag

/**
 * A click target announced as a button.
 */
public fun Modifier.accessibleClickable(onClick: () -> Unit): Modifier =
    clickable(role = Role.Button, onClick = onClick)

/**
 * Mirrors the content horizontally in right-to-left layouts.
 */
public fun Modifier.autoMirror(): Modifier = composed {
    // scale(-1f, 1f) flips the content horizontally only. composed reads the layout direction at
    // composition, so a change of direction applies on recomposition.
    if (LocalLayoutDirection.current == LayoutDirection.Rtl) scale(-1f, 1f) else this
}

/**
 * A null tag returns the modifier unchanged.
 */
public fun Modifier.testTagOptional(tag: Tag?): Modifier = if (tag != null) testTag(tag.value) else this
