package uk.co.quarator.rubik.baseui.util
