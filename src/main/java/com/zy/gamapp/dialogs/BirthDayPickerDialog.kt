/*
 * Builds its card in code: a title, a DatePicker and a button tinted by gender. The init setters
 * must be called before onCreate runs, because onCreate reads the initial date only once, when it
 * positions the picker. The listener is read only when the button is tapped, so it can be set at
 * any time before that.
 */
package com.zy.gamapp.dialogs

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import java.util.Calendar
import java.util.Locale

/**
 * Picks a birthday between 80 and 18 years ago; the button gives it to the listener as
 * "yyyy-MM-dd" and closes the picker. Without an initial date it starts 25 years ago.
 */
class BirthDayPickerDialog(context: Context, private val gender: Int, private val buttonText: String) :
    CenterPopupView(context) {
    private var listener: ((String) -> Unit)? = null
    /**
     * A value of 0 means no initial date was given. Any positive year makes onCreate use all three
     * init fields.
     */
    private var initYear = 0
    /**
     * This is 1-based (June = 6). onCreate subtracts 1 because Calendar months are 0-based.
     */
    private var initMonth = 0
    private var initDay = 0
    lateinit var picker: DatePicker

    fun setListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    fun setInitYear(year: Int) {
        initYear = year
    }

    fun setInitMonth(month: Int) {
        initMonth = month
    }

    fun setInitDay(day: Int) {
        initDay = day
    }

    override fun onCreate() {
        // Converts 20 dp to pixels. For example, a density of 3.0 gives 60 px on each side.
        val pad = (20 * resources.displayMetrics.density).toInt()
        val card = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
        }
        card.addView(TextView(context).apply {
            text = "选择生日"
            textSize = 18f
            setTextColor(Color.BLACK)
            gravity = Gravity.CENTER
        })
        val now = Calendar.getInstance()
        val start = Calendar.getInstance().apply { add(Calendar.YEAR, -25) }
        // For example, 1995, 6 and 15 become set(1995, 5, 15), which is 15 June 1995. If only the
        // year is set, the month becomes -1, and the default lenient Calendar rolls that back into
        // December of the year before.
        if (initYear > 0) start.set(initYear, initMonth - 1, initDay)
        picker = DatePicker(context)
        // Each bound adds to its own clone of now, so the -18 applied here does not shift the -80
        // applied to the minimum.
        picker.maxDate = (now.clone() as Calendar).apply { add(Calendar.YEAR, -18) }.timeInMillis
        picker.minDate = (now.clone() as Calendar).apply { add(Calendar.YEAR, -80) }.timeInMillis
        picker.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH))
        card.addView(picker)
        card.addView(TextView(context).apply {
            text = buttonText
            textSize = 16f
            gravity = Gravity.CENTER
            // Gender 2 gets the pink colour; every other value gets the blue one.
            setTextColor(if (gender == 2) Color.parseColor("#FF4A78") else Color.parseColor("#3A7BFF"))
            setPadding(0, pad / 2, 0, 0)
            setOnClickListener {
                // DatePicker months are 0-based, so one is added. Locale.US keeps the digits
                // ASCII. For example, year 1995, month 5 and day 3 give "1995-06-03".
                val date = String.format(Locale.US, "%04d-%02d-%02d", picker.year, picker.month + 1, picker.dayOfMonth)
                // The popup is dismissed before the listener is called, so the listener runs with
                // the picker already closed.
                dismiss()
                listener?.invoke(date)
            }
        })
        addCentered(card)
    }
}
