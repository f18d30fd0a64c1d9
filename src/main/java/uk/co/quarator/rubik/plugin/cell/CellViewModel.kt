package uk.co.quarator.rubik.plugin.cell

import uk.co.quarator.cubit.adapter.Diffable

/**
 * The model a cell plugin maps its content to.
 */
abstract class CellViewModel : Diffable
