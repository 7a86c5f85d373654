/*
 * Shows a bottom sheet with four snapping wheel lists (date, hour, minute and AM/PM) and posts the
 * picked moment on EventBus as a DateTimePickerSelectedEvent that carries the caller's tag and
 * type. newInstance packs every option into the arguments bundle, and onCreate unpacks it.
 * onViewCreated sizes the lists, attaches their adapters, then smooth-scrolls each list to its
 * starting value. Idle scroll listeners copy the centered row into mLocalDate, mHour, mMinute and
 * mMeridiem; the OK button, and in real-time mode each settled scroll, combine these into one
 * LocalDateTime. A second path opens the Material time picker, then the Material date picker, and
 * posts their combined result instead.
 */
package com.welvetia.ifasting.utils.datetimepicker

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.DateFormat
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.welvetia.ifasting.R
import com.welvetia.ifasting.data.enums.DateTimeTypeEnum
import com.welvetia.ifasting.data.prefs.PreferencesHelper
import com.welvetia.ifasting.databinding.FragmentDateTimePickerBottomSheetBinding
import com.welvetia.ifasting.ui.base.DaggerBottomSheetDialogFragment
import com.welvetia.ifasting.utils.DateTimeUtils
import com.welvetia.ifasting.utils.ThemeUtils
import com.welvetia.ifasting.utils.datetimepicker.adapter.DateAdapter
import com.welvetia.ifasting.utils.datetimepicker.adapter.HourAdapter
import com.welvetia.ifasting.utils.datetimepicker.adapter.MeridiemAdapter
import com.welvetia.ifasting.utils.datetimepicker.adapter.MinuteAdapter
import com.welvetia.ifasting.utils.datetimepicker.event.DateTimePickerSelectedEvent
import com.welvetia.ifasting.utils.datetimepicker.util.DatePickerViewHolder
import com.welvetia.onehealth.util.datetimepicker.util.CenterSmoothScroller
import com.welvetia.onehealth.util.datetimepicker.util.DatePickerUtil

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.temporal.ChronoField
import java.util.Date

import javax.inject.Inject

import kotlin.properties.Delegates

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

class DateTimePickerBottomSheetFragment : DaggerBottomSheetDialogFragment() {

    /**
     * Backing view binding, set in onCreateView and cleared in onDestroyView. The delayed scroll
     * callbacks read this nullable field, so they do nothing once the view is gone.
     */
    private var _binding: FragmentDateTimePickerBottomSheetBinding? = null

    /**
     * Non-null accessor that is only valid between onCreateView and onDestroyView; at any other
     * time the !! throws.
     */
    private val binding get() = _binding!!

    /**
     * When true, settled scrolls post an event right away instead of waiting for the OK button.
     */
    private var realTimeEvent: Boolean = false

    /**
     * Counts idle scroll events across all four lists. Each of the four initial smooth scrolls
     * started from initDateTime ends in an idle event, so determineRealTimePublishDateTime uses
     * this count to hold back posting until then.
     */
    var counterDateTimeLoader: Int = 0

    /**
     * Pixel height shared by all four lists, computed as maxItems rows. It stays 0 if the theme
     * does not resolve the row height attribute.
     */
    private var recyclerViewHeight: Int = 0

    /**
     * Three visible rows: the centered selection plus one neighbor above and one below. This is
     * why each list gets one blank padding entry at each end.
     */
    private val maxItems: Int = 3

    private lateinit var title: String
    /**
     * Accent color for the OK button tint and the divider; onCreate replaces it with the COLOR_ID
     * argument.
     */
    private var colorId: Int = Color.parseColor("#7165E3")

    @Inject
    lateinit var preferencesHelper : PreferencesHelper
    private val typedValue = TypedValue()

    /**
     * Whether the date list reaches daysLimiter days past each end of the requested range.
     */
    private var applyDaysLimiter by Delegates.notNull<Boolean>()
    private var showDateTimePickerButton by Delegates.notNull<Boolean>()
    /**
     * Number of days added before startDateRange and after endDateRange when applyDaysLimiter is
     * set.
     */
    private val daysLimiter : Long = 10
    private lateinit var startDateRange : LocalDate
    private lateinit var endDateRange : LocalDate
    private lateinit var dateTimeTypeEnum: DateTimeTypeEnum
    /**
     * Hour as it appears in the hour list. In 24-hour mode it is used directly; otherwise it is
     * converted together with mMeridiem when publishing.
     */
    internal var mHour by Delegates.notNull<Int>()
    internal var mMinute by Delegates.notNull<Int>()
    @RequiresApi(Build.VERSION_CODES.O)
    internal lateinit var mMeridiem: String
    @RequiresApi(Build.VERSION_CODES.O)
    internal lateinit var mLocalDate: LocalDate

    /**
     * Caller-chosen tag echoed in every posted event, so the receiver can tell which request the
     * result answers.
     */
    private lateinit var triggeredTag : String

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every key is read unconditionally. The string keys use !! and LocalDate.parse, so a
        // bundle not built by newInstance throws here.
        arguments?.let {
            triggeredTag = it.getString(TRIGGERED_TAG)!!
            title = it.getString(TITLE)!!
            colorId = it.getInt(COLOR_ID)
            // The enum travels as its ordinal and is mapped back by its position in entries, so
            // the writer and the reader must share the same enum order.
            dateTimeTypeEnum = DateTimeTypeEnum.entries[it.getInt(DATE_TIME_TYPE_ENUM)]
            realTimeEvent = it.getBoolean(REAL_TIME_EVENT)
            startDateRange = LocalDate.parse(it.getString(START_DATE_RANGE))
            endDateRange = LocalDate.parse(it.getString(END_DATE_RANGE))
            applyDaysLimiter = it.getBoolean(APPLY_DAYS_LIMITER)
            showDateTimePickerButton = it.getBoolean(SHOW_DATE_TIME_PICKER_BUTTON)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDateTimePickerBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The bottom sheet container can only be found once the dialog is shown, so its background
        // is swapped for the rounded drawable inside the show listener.
        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            (dialog.findViewById(R.id.design_bottom_sheet) as FrameLayout).background =
                ContextCompat.getDrawable(requireContext(), R.drawable.curve_edge_bottomsheet_background)
        }
        return dialog
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters here. Heights are set before the adapters are attached. The adapters must
        // exist before initDateTime, because the scroll helpers cast each list's adapter and
        // search its items. The button listeners come last.
        initUI()
        calculateRecyclerViewHeight()
        setUpDateRecyclerViewHeight()
        setUpHourRecyclerViewHeight()
        setUpMinuteRecyclerViewHeight()
        setUpMeridiemRecyclerViewHeight()
        setUpDateRecyclerView()
        setUpHourRecyclerView()
        setUpMinutesRecyclerView()
        initMeridiemUI()
        setUpMeridiemRecyclerView()
        initDateTime()
        // OK publishes whatever the four lists last settled on, then closes the sheet.
        binding.okButton.setOnClickListener {
            callbackPublishDateTimeSelectedEventOnChangeDateTime()
            dismiss()
        }
        binding.showDateTimePickerButton.setOnClickListener {
            showTimePickerLayout()
        }
    }

    private fun initUI() {
        binding.titleTextView.text = title
        binding.okButton.imageTintList = ColorStateList.valueOf(colorId)
        binding.dividerView.setBackgroundColor(colorId)
        binding.showDateTimePickerButton.visibility = if(showDateTimePickerButton) View.VISIBLE else View.GONE
    }

    /**
     * Opens the Material time picker, preset to the current time and using the device's 12- or
     * 24-hour format. Confirming passes the chosen time on to the date step; the sheet stays open
     * underneath until a date is confirmed there.
     */
    private fun showTimePickerLayout(){
        val currentTime = LocalTime.now()
        val is24HourFormat = DateFormat.is24HourFormat(requireContext())
        val pickerBuilder = MaterialTimePicker.Builder()
            .setTimeFormat(if(is24HourFormat) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H)
            .setHour(currentTime.hour)
            .setMinute(currentTime.minute)
        ThemeUtils.setTimePickerTheme(requireContext(),preferencesHelper,pickerBuilder)
        val picker = pickerBuilder.build()
        picker.show(requireActivity().supportFragmentManager, "tag")
        picker.addOnPositiveButtonClickListener {
            val timeNew = LocalTime.of(picker.hour,picker.minute)
            showDatePickerLayout(timeNew)
        }
    }
    @RequiresApi(Build.VERSION_CODES.O)
    private fun showDatePickerLayout(localTime: LocalTime){
        // Date step, preset to today. Its positive button completes the pair started in
        // showTimePickerLayout and closes the sheet.
        val dateBuilder = MaterialDatePicker.Builder
            .datePicker()
            .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
        ThemeUtils.setDatePickerTheme(requireContext(),preferencesHelper,dateBuilder)
        val datePicker = dateBuilder.build()
        datePicker.show(requireActivity().supportFragmentManager, "tag")
        datePicker.addOnPositiveButtonClickListener {
            // The event is posted directly here, whether or not realTimeEvent is set. The selection
            // is the chosen day's midnight in UTC, so it is read in UTC.
            val date = Date(it).toInstant().atZone(ZoneOffset.UTC).toLocalDate()
            EventBus.getDefault().post(DateTimePickerSelectedEvent(triggeredTag, LocalDateTime.of(date, localTime), dateTimeTypeEnum))
            dismiss()
        }
    }

    private fun calculateRecyclerViewHeight() {
        // Resolves the theme's listPreferredItemHeight and multiplies it by maxItems. For example,
        // a 64 dp row at density 2.0 gives 128 px, so each list becomes 384 px tall.
        if (requireActivity().theme.resolveAttribute(android.R.attr.listPreferredItemHeight, typedValue, true)) {
            recyclerViewHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics) * maxItems
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun callbackPublishDateTimeSelectedEventOnChangeDateTime() {
        val is24HourFormat = DateFormat.is24HourFormat(context)

        var localTime =
            if (is24HourFormat) {
                LocalTime.of(mHour, mMinute)
            } else {
                DatePickerUtil.convert12HTo24H(
                    mHour.toString(),
                    mMinute.toString(),
                    mMeridiem
                )
            }
        EventBus.getDefault().post(DateTimePickerSelectedEvent(triggeredTag, LocalDateTime.of(mLocalDate, localTime), dateTimeTypeEnum))
    }

    // Publishing starts only after the initial scroll of all four pickers has settled
    @RequiresApi(Build.VERSION_CODES.O)
    internal fun determineRealTimePublishDateTime(){
        // With realTimeEvent set, the first three idle events never post, while the fourth and
        // every later one do.
        if(realTimeEvent && counterDateTimeLoader >= 4){
            callbackPublishDateTimeSelectedEventOnChangeDateTime()
        }
    }

    /**
     * The four height setters each copy recyclerViewHeight into their list's RelativeLayout
     * params, then reassign the params so the new height takes effect.
     */
    private fun setUpDateRecyclerViewHeight(){
        val dateLayoutParams = binding.dateRecyclerView.layoutParams as RelativeLayout.LayoutParams
        dateLayoutParams.height = recyclerViewHeight
        binding.dateRecyclerView.layoutParams = dateLayoutParams
    }

    private fun setUpHourRecyclerViewHeight(){
        val hourLayoutParams = binding.hourRecyclerView.layoutParams as RelativeLayout.LayoutParams
        hourLayoutParams.height = recyclerViewHeight
        binding.hourRecyclerView.layoutParams = hourLayoutParams
    }

    private fun setUpMinuteRecyclerViewHeight(){
        val minuteLayoutParams = binding.minuteRecyclerView.layoutParams as RelativeLayout.LayoutParams
        minuteLayoutParams.height = recyclerViewHeight
        binding.minuteRecyclerView.layoutParams = minuteLayoutParams
    }

    private fun setUpMeridiemRecyclerViewHeight(){
        val meridiemLayoutParams = binding.meridiemRecyclerView.layoutParams as RelativeLayout.LayoutParams
        meridiemLayoutParams.height = recyclerViewHeight
        binding.meridiemRecyclerView.layoutParams = meridiemLayoutParams
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun getDateAdapter() : DateAdapter{
        // With the limiter, the list runs from ten days before startDateRange to ten days after
        // endDateRange; without it, the list covers just the requested range.
        var minimumDate = if (applyDaysLimiter) startDateRange.minusDays(daysLimiter) else startDateRange
        var maximumDate = if (applyDaysLimiter) endDateRange.plusDays(daysLimiter) else endDateRange
        var localDates = DateTimeUtils.getDatesBetweenInclusive(minimumDate, maximumDate).toMutableList()
        // A null before the first date and another after the last let both end dates reach the
        // middle of the three visible rows. These null rows are the blank slots.
        localDates.add(0, null)
        localDates.add( null)
        return DateAdapter(requireContext(), localDates)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun setUpDateRecyclerView() {
        val dateAdapter = getDateAdapter()
        // LinearSnapHelper snaps each drag so that one row sits centered, and it is also installed
        // as the fling listener at the end of this method.
        binding.dateRecyclerView.initVerticalAdapter(dateAdapter)
        val layoutManager = binding.dateRecyclerView.layoutManager!!
        val helper = LinearSnapHelper()
        helper.attachToRecyclerView(binding.dateRecyclerView)
        binding.dateRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Once scrolling settles, the adapter position of the snapped center view indexes
                // the backing list. The value is stored before the counter and the real-time check
                // run.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val centerView = helper.findSnapView(layoutManager)
                    val pos = layoutManager.getPosition(centerView!!)
                    mLocalDate = dateAdapter.localDates[pos]!!
                    counterDateTimeLoader++
                    determineRealTimePublishDateTime()
                }
            }
        })
        binding.dateRecyclerView.onFlingListener = helper
    }

    private fun getHourAdapter(): HourAdapter {
        var hours = DatePickerUtil.getHours(requireContext())
        // -1 marks the blank padding rows at both ends, in the same way the date list uses null.
        hours.add(0, -1)
        hours.add(-1)
        return HourAdapter(hours)
    }

    private fun setUpHourRecyclerView() {
        val hourAdapter = getHourAdapter()
        binding.hourRecyclerView.initVerticalAdapter(hourAdapter)
        val layoutManager = binding.hourRecyclerView.layoutManager!!
        val helper = LinearSnapHelper()
        helper.attachToRecyclerView(binding.hourRecyclerView)
        binding.hourRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Same settle handling as the date list, storing the hour; the minute and AM/PM
                // lists repeat it for their own values.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val centerView = helper.findSnapView(layoutManager)
                    val pos = layoutManager.getPosition(centerView!!)
                    mHour = hourAdapter.hours[pos]
                    counterDateTimeLoader++
                    determineRealTimePublishDateTime()
                }
            }
        })
        binding.hourRecyclerView.onFlingListener = helper
    }

    private fun getMinuteAdapter(): MinuteAdapter {
        var minutes = DatePickerUtil.minutes
        // Minutes are padded with -1 at both ends, just like the hours.
        minutes.add(0, -1)
        minutes.add(-1)
        return MinuteAdapter(minutes)
    }

    private fun setUpMinutesRecyclerView() {
        val minuteAdapter = getMinuteAdapter()
        binding.minuteRecyclerView.initVerticalAdapter(minuteAdapter)
        val layoutManager = binding.minuteRecyclerView.layoutManager!!
        val helper = LinearSnapHelper()
        helper.attachToRecyclerView(binding.minuteRecyclerView)
        binding.minuteRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val centerView = helper.findSnapView(layoutManager)
                    val pos = layoutManager.getPosition(centerView!!)
                    mMinute = minuteAdapter.minutes[pos]
                    counterDateTimeLoader++
                    determineRealTimePublishDateTime()
                }
            }
        })
        binding.minuteRecyclerView.onFlingListener = helper
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun initMeridiemUI() {
        // The AM/PM list is shown only when the device uses a 12-hour clock, which is also the
        // only mode that reads mMeridiem when publishing.
        binding.meridiemRecyclerView.visibility = (if (android.text.format.DateFormat.is24HourFormat(context)) View.GONE else View.VISIBLE)
    }

    private fun getMeridiemAdapter(): MeridiemAdapter {
        var ampm= DatePickerUtil.meridiem
        // Empty strings pad the AM/PM list in the same way as the other lists.
        ampm.add(0, "")
        ampm.add("")
        return MeridiemAdapter(ampm)
    }

    private fun setUpMeridiemRecyclerView() {
        val meridiemAdapter = getMeridiemAdapter()
        binding.meridiemRecyclerView.initVerticalAdapter(meridiemAdapter)
        val layoutManager = binding.meridiemRecyclerView.layoutManager!!
        val helper = LinearSnapHelper()
        helper.attachToRecyclerView(binding.meridiemRecyclerView)
        binding.meridiemRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val centerView = helper.findSnapView(layoutManager)
                    val pos = layoutManager.getPosition(centerView!!)
                    mMeridiem = meridiemAdapter.meridiem[pos]
                    counterDateTimeLoader++
                    determineRealTimePublishDateTime()
                }
            }
        })
        binding.meridiemRecyclerView.onFlingListener = helper
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun initDateTime() {
        // The starting value comes from LOCAL_DATE_TIME. The current time is used only when there
        // is no arguments bundle at all.
        val localDateTime: LocalDateTime = arguments?.let { LocalDateTime.parse(it.getString(LOCAL_DATE_TIME)) } ?: LocalDateTime.now()
        // Each reset stores its value before scheduling its scroll, so the selections are already
        // set if OK is pressed before the lists have moved.
        resetDate(localDateTime.toLocalDate())
        resetHour(localDateTime.toLocalTime())
        resetMinute(localDateTime.toLocalTime())
        resetMeridiem(localDateTime.toLocalTime())
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun resetDate(localDate: LocalDate) {
        mLocalDate = localDate
        scrollDateRecyclerViewToLocalDate()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun scrollDateRecyclerViewToLocalDate() {
        try {
            val smoothScroller = CenterSmoothScroller(context)
            // The index counts the leading null pad, so the first real date is position 1 and the
            // wheel centers on the matching row.
            smoothScroller.targetPosition = (binding.dateRecyclerView.adapter as DateAdapter).localDates.indexOf(mLocalDate)
            // The scroll is deferred 300 ms on the main looper so the list has been laid out
            // first. CenterSmoothScroller then brings the target row into the middle slot; a sheet
            // closed by then has no view left to scroll.
            Handler(Looper.getMainLooper()).postDelayed({
                val layoutManager = _binding?.dateRecyclerView?.layoutManager
                layoutManager?.startSmoothScroll(smoothScroller)
            }, 300)
        } catch (exception: Exception){
            Timber.e(exception)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun resetHour(localTime: LocalTime) {
        // In 12-hour mode, CLOCK_HOUR_OF_AMPM yields 1 to 12, so 00:30 becomes 12 and 13:45
        // becomes 1. The half of the day is set separately by resetMeridiem.
        mHour =
            if (android.text.format.DateFormat.is24HourFormat(requireContext())) {
                localTime.hour
            } else {
                localTime.get(ChronoField.CLOCK_HOUR_OF_AMPM)
            }
        scrollHourRecyclerViewToTime()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun scrollHourRecyclerViewToTime() {
        try {
            val smoothScroller = CenterSmoothScroller(context)
            // Targets the first hour entry equal to mHour; because of the leading -1 pad, real
            // hours start at position 1.
            smoothScroller.targetPosition = (binding.hourRecyclerView.adapter as HourAdapter).hours.indexOf(mHour)
            Handler(Looper.getMainLooper()).postDelayed({
                val layoutManager = _binding?.hourRecyclerView?.layoutManager
                layoutManager?.startSmoothScroll(smoothScroller)
            }, 300)
        } catch (exception: Exception){
            Timber.e(exception)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun resetMinute(localTime: LocalTime) {
        mMinute = localTime.minute
        scrollMinuteRecyclerViewToTime()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun scrollMinuteRecyclerViewToTime() {
        try {
            val smoothScroller = CenterSmoothScroller(context)
            // Targets the row holding mMinute. The scroll runs after the same 300 ms delay and the
            // same binding check as the date list.
            smoothScroller.targetPosition = (binding.minuteRecyclerView.adapter as MinuteAdapter).minutes.indexOf(mMinute)
            Handler(Looper.getMainLooper()).postDelayed({
                val layoutManager = _binding?.minuteRecyclerView?.layoutManager
                layoutManager?.startSmoothScroll(smoothScroller)
            }, 300)
        } catch (exception: Exception){
            Timber.e(exception)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun resetMeridiem(localTime: LocalTime) {
        // AMPM_OF_DAY is 0 from midnight through 11:59, so 00:30 maps to AM and 12:00 maps to PM.
        mMeridiem =
            if (localTime.get(ChronoField.AMPM_OF_DAY) == 0) {
                "AM"
            } else {
                "PM"
            }
        scrollMeridiemRecyclerViewToAMPM()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun scrollMeridiemRecyclerViewToAMPM() {
        try {
            val smoothScroller = CenterSmoothScroller(context)
            // Targets the row whose text equals mMeridiem, past the leading empty pad.
            smoothScroller.targetPosition = (binding.meridiemRecyclerView.adapter as MeridiemAdapter).meridiem.indexOf(mMeridiem)
            Handler(Looper.getMainLooper()).postDelayed({
                val layoutManager = _binding?.meridiemRecyclerView?.layoutManager
                layoutManager?.startSmoothScroll(smoothScroller)
            }, 300)
        } catch (exception: Exception){
            Timber.e(exception)
        }
    }

    /**
     * Shared setup for all four wheels: a vertical LinearLayoutManager plus a fixed size, which
     * matches the fixed height set earlier.
     */
    private fun RecyclerView.initVerticalAdapter(
        adapter: RecyclerView.Adapter<DatePickerViewHolder>
    ) {
        val linearLayoutManager =
            LinearLayoutManager(
                context
            )

        setHasFixedSize(true)
        layoutManager = linearLayoutManager
        this.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here is what makes any pending delayed scroll find null and skip
        // its work.
        _binding = null
    }

    /**
     * Argument keys, each prefixed with the class name. Every key written in newInstance is read
     * back in onCreate or initDateTime.
     */
    companion object {
        const val TAG = "DateTimePickerBottomSheetFragment"
        const val TRIGGERED_TAG = "DateTimePickerBottomSheetFragment.TRIGGERED_TAG"
        const val TITLE = "DateTimePickerBottomSheetFragment.TITLE"
        const val LOCAL_DATE_TIME = "DateTimePickerBottomSheetFragment.LOCAL_DATE_TIME"
        const val COLOR_ID = "DateTimePickerBottomSheetFragment.COLOR_ID"
        const val DATE_TIME_TYPE_ENUM = "DateTimePickerBottomSheetFragment.DATE_TIME_TYPE_ENUM"
        const val REAL_TIME_EVENT = "DateTimePickerBottomSheetFragment.REAL_TIME_EVENT"
        const val START_DATE_RANGE = "DateTimePickerBottomSheetFragment.START_DATE_RANGE"
        const val END_DATE_RANGE = "DateTimePickerBottomSheetFragment.END_DATE_RANGE"
        const val APPLY_DAYS_LIMITER = "DateTimePickerBottomSheetFragment.APPLY_DAYS_LIMITER"
        const val SHOW_DATE_TIME_PICKER_BUTTON = "DateTimePickerBottomSheetFragment.SHOW_DATE_TIME_PICKER_BUTTON"
        /**
         * The way to create this sheet that onCreate expects, since onCreate reads every key
         * written here. Dates travel as ISO strings via toString and are parsed back with parse.
         * By default the day limiter is on and the time picker button is hidden.
         */
        @JvmStatic
        fun newInstance(triggeredTag : String,
                        title : String,
                        localDateTime : LocalDateTime,
                        colorId : Int,
                        dateTimeTypeEnum: DateTimeTypeEnum,
                        realTimeEvent : Boolean,
                        startDateRange : LocalDate,
                        endDateRange : LocalDate,
                        applyDaysLimiter : Boolean = true,
                        showDateTimePickerButton : Boolean = false) =
            DateTimePickerBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString(TRIGGERED_TAG, triggeredTag)
                    // LocalDateTime.toString produces the form that LocalDateTime.parse reads back
                    // in initDateTime.
                    putString(LOCAL_DATE_TIME, localDateTime.toString())
                    putInt(COLOR_ID, colorId)
                    putString(TITLE, title)
                    putInt(DATE_TIME_TYPE_ENUM, dateTimeTypeEnum.ordinal)
                    putBoolean(REAL_TIME_EVENT, realTimeEvent)
                    putString(START_DATE_RANGE, startDateRange.toString())
                    putString(END_DATE_RANGE, endDateRange.toString())
                    putBoolean(APPLY_DAYS_LIMITER, applyDaysLimiter)
                    putBoolean(SHOW_DATE_TIME_PICKER_BUTTON, showDateTimePickerButton)
                }
            }
    }
}
