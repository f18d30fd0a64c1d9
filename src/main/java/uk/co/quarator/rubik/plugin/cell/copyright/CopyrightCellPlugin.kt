package uk.co.quarator.rubik.plugin.cell.copyright

import android.content.Context
import io.reactivex.Observer
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.Copyright
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.copyright.delegate.CopyrightCellAdapterDelegate
import uk.co.quarator.rubik.plugin.cell.copyright.model.CopyrightCellViewModel

class CopyrightCellPlugin @Inject constructor(
    private val context: Context
) : CellPlugin {
    override fun createDelegate(clickIntents: Observer<ItemClickIntent>) = CopyrightCellAdapterDelegate()

    override fun map(data: Content): Diffable? {
        val copyrightData = data as Copyright

        // lastUpdated is read as epoch milliseconds. The year is taken in the device's default
        // time zone, so near New Year it can differ between devices.
        val calendar = Calendar.getInstance()
        calendar.time = Date(copyrightData.lastUpdated)

        return CopyrightCellViewModel(
            String.format(
                Locale.UK, context.getString(R.string.footer_copyright_string), calendar.get(Calendar.YEAR)
            )
        )
    }
}
