/*
 * Shows a child's reading-growth page: a text summary, a chart combining a reading-speed line with
 * two bars of article counts, and, for the one-week query, a check-in calendar with a motivational
 * message. Each resume, and each change of the radio tab, shows a loading state and asks
 * GrowViewModel for data of the current query type. The result arrives through the growData
 * observer, is kept in the grow field, and drives showChart and setCalendarData. The chart's axis
 * formatter and data builders read grow again when they run, so it must hold the latest response
 * before the chart is built.
 */
package com.pelralia.advchinese.ui.fragment;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.othershe.calendarview.bean.SignRecordBean;
import com.othershe.calendarview.utils.CalendarUtil;
import com.pelralia.advchinese.BR;
import com.pelralia.advchinese.R;
import com.pelralia.advchinese.base.BaseFragment;
import com.pelralia.advchinese.bean.KnownWordsGrow;
import com.pelralia.advchinese.bean.UserBean;
import com.pelralia.advchinese.databinding.FragmentBabyGrowBinding;
import com.pelralia.advchinese.ui.dialog.WxShareDialog;
import com.pelralia.advchinese.ui.view.LineChartMarkView;
import com.pelralia.advchinese.util.DeviceInfoUtils;
import com.pelralia.advchinese.util.SPUtil;
import com.pelralia.advchinese.viewmodel.GrowViewModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The query type starts as one week, so the first request on resume is for the week view and the
 * calendar is filled.
 */
public class BabyGrowFragment extends BaseFragment<FragmentBabyGrowBinding, GrowViewModel> {
    private WxShareDialog shareDialog;

    /**
     * 查询条件：全部
     */
    private final int TYPE_ALL = 0;
    /**
     * 查询条件：近一周
     */
    private final int TYPE_WEEK = 2;

    /**
     * 查询条件，0是全部 2近一周
     */
    private int type = TYPE_WEEK;
    /**
     * Latest response from the view model; it is set in the observer before any chart or calendar
     * code reads it.
     */
    private KnownWordsGrow grow;
    private int gray = Color.parseColor("#999999");
    private int blue = Color.parseColor("#0098FF");
    private int orange = Color.parseColor("#FFA51D");
    private int orange_low = Color.parseColor("#FFF1C6");
    private int year, month, day;
    /**
     * Set only when a current-month day is picked in the calendar, as year-month-day with no zero
     * padding, e.g. "2024-3-7".
     */
    public String currentTime;
    private String startTime;
    private String endTime;
    /**
     * Read once when the fragment is created, so the calendar's today and end date stay at that
     * day for the fragment's lifetime.
     */
    private int[] cDate = CalendarUtil.getCurrentDate();


    @Override
    protected void initView() {

        initTitleBar();

        //大屏幕加大折线图高度
        if (DeviceInfoUtils.isPad(mActivity)) {
            // On tablets the chart is made 400dp tall; this assumes its parent is a
            // ConstraintLayout, or the cast fails.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.chart.getLayoutParams();
            layoutParams.height = DeviceInfoUtils.dp2Px(mActivity, 400);
            binding.chart.setLayoutParams(layoutParams);
        }
        initTab();

        initChartTip();

    }

    /**
     * Builds one popup for the tip icon and reuses it; each icon click toggles it between shown
     * and dismissed.
     */
    private void initChartTip() {
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.popw_effectively_read_tip, new LinearLayout(requireContext()));
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        // Returning false lets touches go on to the popup's normal handling rather than being
        // consumed here.
        popupWindow.setTouchInterceptor((v, event) -> false);
        //向左偏移的像素
        Integer x = DeviceInfoUtils.isPad(requireContext()) ? dpToPx(129) : dpToPx(125);
        // The popup opens below the icon, shifted left by 129dp on tablets or 125dp otherwise.
        binding.ivEffectivelyReadTip.setOnClickListener(v -> {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                popupWindow.showAsDropDown(v, -x, 0);
                popupWindow.showAsDropDown(v);
            }
        });
    }

    /**
     * Converts with the system display metrics, so the result follows the device density, not any
     * per-context override.
     */
    private Integer dpToPx(float numDp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, numDp, Resources.getSystem().getDisplayMetrics());
    }

    private void initTitleBar() {
        // Both title entries switch the host activity's achievement pager: the first to page 1,
        // the second to page 2.
        binding.llHolographic2.setOnClickListener(v -> selectPage(1));
        binding.tvMyData.setOnClickListener(v -> selectPage(2));


    }

    private void selectPage(int page) {
        // Needs a ViewPager2 with this id in the activity's layout; the fragment reads it from the
        // host rather than from its own binding.
        ViewPager2 vpAchievement = mActivity.findViewById(R.id.vpAchievement);
        // The given page of the achievement pager is selected without a scroll animation.
        vpAchievement.setCurrentItem(page, false);
    }

    /**
     * A repeated check of the already-selected type returns early, so no second request is sent.
     */
    private void initTab() {
        binding.typeRg.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            if (checkedId == R.id.all_rbn) {
                if (type == TYPE_ALL) {
                    return;
                }
                type = TYPE_ALL;
                switchTab();
                getResult();

            } else if (checkedId == R.id.month_rbn) {
                if (type == TYPE_WEEK) {
                    return;
                }
                type = TYPE_WEEK;
                switchTab();
                getResult();
            }
        });

    }

    /**
     * Only the selected button gets the gradient background; the other is set transparent.
     */
    private void switchTab() {
        binding.monthRbn.setBackgroundResource(type == TYPE_WEEK ? R.drawable.gradient_95dcff_to_3f9bff_corner26 : R.drawable.shape_transparent);
        binding.allRbn.setBackgroundResource(type == TYPE_ALL ? R.drawable.gradient_95dcff_to_3f9bff_corner26 : R.drawable.shape_transparent);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public int initContentView() {
        return R.layout.fragment_baby_grow;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreateObserver() {
        // Each emission replaces grow; a null response or a missing word-count list leaves the
        // current chart and text as they are.
        viewModel.growData.observe(getViewLifecycleOwner(), knownWordsGrow -> {
            dismissLoading();
            grow = knownWordsGrow;
            if (grow == null || grow.getGrowthCurve().getReadWordNums() == null) {
                return;
            }

            // Rounds seconds to whole minutes at half a minute: 150 s gives 150 % 60 = 30, so 2 +
            // 1 = 3; 149 s gives 2.
            String readMinutes = grow.getGrowthInfo().getReadTime() % 60 >= 30 ? String.valueOf(grow.getGrowthInfo().getReadTime() / 60 + 1) : String.valueOf(grow.getGrowthInfo().getReadTime() / 60);
            String format = String.format("%s：<br>共阅读了<font color=\"#FF7916\">%s</font>分钟，累计阅读了<font color=\"#248EF9\">%s</font>个汉字<br>平均阅读速度为<font color=\"#C89905\">%s</font>字/分钟",
                    type == TYPE_WEEK ? "近一周" : "全部", readMinutes, "" + grow.getGrowthInfo().getReadWordNum(), "" + grow.getGrowthInfo().getWordReadSpeed());
            binding.typeTv.setText(Html.fromHtml(format));
            showChart();

            // The calendar and check-in message are rebuilt only for the week query; the full
            // query leaves them unchanged.
            if (type == TYPE_WEEK) {
                setCalendarData(grow.getSignInRecord());
            }

            // The nickname comes from locally stored user data and is left unchanged when none is
            // stored.
            UserBean userBean = SPUtil.getUserBean(mActivity);
            if (userBean != null) {
                binding.nickTv.setText("「" + userBean.getNickName() + "」");
            }
            dismissLoading();

        });

    }

    /**
     * Uses the current type, so callers set type before calling; the answer comes back through
     * growData.
     */
    private void getResult() {
        showLoading();
        viewModel.getGrowData(mActivity, type);

    }

    @Override
    public void onResume() {
        super.onResume();

        // Data is fetched again on every resume, so the page refreshes after returning from other
        // screens.
        getResult();
    }

    private void showChart() {
        // Clearing first drops the previous data and highlight before the chart is rebuilt for the
        // new response.
        binding.chart.clear();
        /*图例*/
        binding.chart.getLegend().setTextColor(gray);
        binding.chart.getLegend().setForm(Legend.LegendForm.DEFAULT);
        binding.chart.getLegend().setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        binding.chart.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        binding.chart.getLegend().setOrientation(Legend.LegendOrientation.HORIZONTAL);

        binding.chart.setNoDataText("没有数据");

        binding.chart.setDrawBorders(false);

        binding.chart.getDescription().setEnabled(false);

        // 是否可以触摸
        binding.chart.setTouchEnabled(true);

        binding.chart.setDragDecelerationFrictionCoef(0.9f);

        // 是否可以拖动
        binding.chart.setDragEnabled(true);

        // 是否可以缩放
        binding.chart.setScaleEnabled(true);

        binding.chart.setDrawGridBackground(false);

        binding.chart.setHighlightPerDragEnabled(true);

        // 设置按比例放缩柱状图
        binding.chart.setPinchZoom(true);

        binding.chart.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_transparent));

        //动画
        binding.chart.animateX(500);


        /*x轴*/
        //显示位置
        XAxis xAxis = binding.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //大小
        xAxis.setTextSize(DeviceInfoUtils.isPad(mActivity) ? 12F : 9F);
        //颜色
        xAxis.setTextColor(gray);

        // 垂直网格线
        xAxis.setDrawGridLines(false);
        //x轴线
        xAxis.setDrawAxisLine(false);
        xAxis.setLabelRotationAngle(-45F);

        // With minimum -0.5 and maximum -0.5 + n, each of the n dates sits at an integer x with
        // half a slot of padding; 7 dates span -0.5 to 6.5.
        xAxis.setAxisMinimum(-0.5f);

        xAxis.setAxisMaximum(-0.5f + grow.getGrowthCurve().getReadDates().size());

        xAxis.setGranularity(1);
        // Turns an x index into a month-day label; granularity 1 means only whole indices are
        // labelled.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                if (grow != null) {
                    // Indices outside the date list, including the -0.5 padding, get an empty
                    // label.
                    if (grow.getGrowthCurve().getReadDates() == null || grow.getGrowthCurve().getReadDates().size() <= 0 || value >= grow.getGrowthCurve().getReadDates().size() || value < 0) {
                        return "";
                    } else {
                        // The float is truncated to pick the date, then parsed as year-month-day
                        // and shown as "MM-dd", e.g. "2024-03-07" becomes "03-07".
                        String s = grow.getGrowthCurve().getReadDates().get((int) value);
                        Date date = null;
                        try {
                            date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(s);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        DateFormat yearFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
                        DateFormat monthFormat = new SimpleDateFormat("MM", Locale.getDefault());
                        DateFormat dayFormat = new SimpleDateFormat("dd", Locale.getDefault());
                        String year = yearFormat.format(date);
                        String month = monthFormat.format(date);
                        String day = dayFormat.format(date);

                        return month + "-" + day;
                    }
                }


                return super.getAxisLabel(value, axis);
            }
        });
        //y轴
        //右侧
        YAxis rightAxis = binding.chart.getAxisRight();
        rightAxis.setTextColor(blue);
        rightAxis.setTextSize(DeviceInfoUtils.isPad(mActivity) ? 12F : 9F);
        rightAxis.setDrawAxisLine(false);
        //间隔线
        rightAxis.enableGridDashedLine(10f, 10f, 0f);

        if (grow != null) {
            // The right axis covers reading speed; its bounds are widened to multiples of 5.
            int max = getMax(grow.getGrowthCurve().getWordReadSpeeds());
            int min = getMin(grow.getGrowthCurve().getWordReadSpeeds());
            // A flat series on a multiple of 5 is given room on both sides: 20 and 20 become 15
            // and 25; an empty list gives 0, so -5 to 5.
            if (max == min && max % 5 == 0) {
                max += 5;
                min -= 5;
            } else {
                // Max rounds up and min rounds down to multiples of 5, e.g. 23 becomes 25 and 12
                // becomes 10.
                if (max % 5 != 0) {
                    max = ((max / 5) + 1) * 5;
                }
                if (min % 5 != 0) {
                    min = (min / 5) * 5;
                }
            }
            rightAxis.setAxisMinimum(min);
            rightAxis.setAxisMaximum(max);
            // Six forced labels with a step of a fifth of the range put a label on each gridline:
            // 10 to 25 gives a step of 3.
            rightAxis.setLabelCount(6,true);
            rightAxis.setGranularity((max - min) / 5F);
        }

        //左侧
        YAxis leftAxis = binding.chart.getAxisLeft();
        leftAxis.setTextColor(orange);
        leftAxis.setTextSize(DeviceInfoUtils.isPad(mActivity) ? 12F : 9F);
        leftAxis.setDrawAxisLine(false);
        if (grow != null) {
            // The left axis spans total articles at the top; the floor is the smallest effective
            // count minus one, never below 0.
            int max = getMax(grow.getGrowthCurve().getReadArticleTotal());
            // Example: a smallest effective count of 0 gives -1, which is raised to 0.
            int min = Math.max(getMin(grow.getGrowthCurve().getEffectivelyReadArticles()) - 1,0);
            if (max == min && max % 5 == 0) {
                max += 5;
                min -= 5;
            } else {
                if (max % 5 != 0) {
                    max = ((max / 5) + 1) * 5;
                }
                if (min % 5 != 0) {
                    min = (min / 5) * 5;
                }
            }
            // The same rounding as the right axis is applied, but granularity is switched off
            // below, so the six forced labels decide the spacing.
            leftAxis.setGranularity((max - min) / 5F);
            leftAxis.setAxisMinimum(min);
            leftAxis.setAxisMaximum(max);
            leftAxis.setLabelCount(6,true);
        }

        leftAxis.setDrawZeroLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setGranularityEnabled(false);


        // The arguments are not read by setData; the data come only from grow.
        setData(20, 30F);

        // The marker shown on highlight gets the same x formatter and date list, so its labels
        // match the axis.
        LineChartMarkView mv = new LineChartMarkView(mActivity, xAxis.getValueFormatter(), grow.getGrowthCurve().getReadDates());
        mv.setChartView(binding.chart);
        binding.chart.setMarker(mv);
    }

    /**
     * Nulls count as 0 and the result starts at 0, so it never drops below 0; an empty list gives
     * 0.
     */
    private int getMax(List<Integer> list) {
        int result = 0;
        for (Integer i : list) {
            // When i is null the comparison is 0 > result, which is false because result is never
            // negative, so i is not unboxed.
            if ((i != null ? i : 0) > result) {
                result = i;
            }
        }
        return result;

    }

    /**
     * Nulls are skipped; if nothing is left the sentinel maps to 0.
     */
    private int getMin(List<Integer> list) {
        int result = Integer.MAX_VALUE;
        for (Integer i : list) {
            if (i != null && i < result) {
                result = i;
            }
        }
        return result == Integer.MAX_VALUE ? 0 : result;
    }

    /**
     * Counts 30-unit blocks, rounding up and never going below 1: 31 gives 2, 30 gives 1, 60 gives
     * 2, 10 or 0 gives 1.
     */
    private int divideNum(int totalValue) {
        int divideNum = 0;
        if (totalValue > 30 && (totalValue % 30 != 0)) {
            divideNum = totalValue / 30 + 1;
        } else if (totalValue < 30) {
            divideNum = 1;
        } else {
            divideNum = totalValue / 30;
        }
        return divideNum;
    }

    //把秒换成分钟
    private int getMinute(int seconds) {
        // Any leftover second rounds up to a whole minute: 61 s gives 2, 120 s gives 2, 0 gives 0.
        int minute = 0;
        long remainder = seconds % 60;
        if (remainder != 0) {
            minute = seconds / 60 + 1;
        } else {
            minute = seconds / 60;
        }
        return minute;
    }

    /**
     * 生成图表数据
     */
    private void setData(int range, float mul) {
        // The line uses the speed list's length and the bars use the total list's length; the two
        // are counted separately.
        int speedCount = grow.getGrowthCurve().getWordReadSpeeds().size();
        int size = grow.getGrowthCurve().getReadArticleTotal().size();

        // Both bar lists come back in one array: index 0 holds totals and index 1 holds effective
        // counts.
        ArrayList<Entry> chartData = createLineChartData(speedCount);
        List<BarEntry>[] chartDataPair = createBarChartData(size);
        List<BarEntry> totalEntries = chartDataPair[0];
        List<BarEntry> effectiveEntries = chartDataPair[1];
        //阅读速度
        LineDataSet set1;
        set1 = getOrCreateLineDataSet(chartData);

        // Both bar sets use the left axis and share x positions; the effective set is listed
        // second, so it is drawn over the total bar.
        BarDataSet totalDataSet = createBarDataSet(totalEntries, "阅读总篇数", orange_low, Color.parseColor("#732901"));
        BarDataSet effectiveDataSet = createBarDataSet(effectiveEntries, "高质量阅读篇数", orange, Color.WHITE);

// 创建BarData对象
        BarData barData = new BarData(totalDataSet, effectiveDataSet);
        // 设置柱状条的宽度
        barData.setBarWidth(0.5f);
// 自定义格式化器
        setBarDataValueFormatter(totalDataSet);
        setBarDataValueFormatter(effectiveDataSet);

        // The line is added before the bars in CombinedData; getOrCreateLineDataSet reads data set
        // 0 as a LineDataSet when reusing.
        CombinedData combinedData = new CombinedData();
        combinedData.setData(new LineData(set1));
        combinedData.setData(barData);

        // Values are drawn inside the bars, which is why each set gets a value text color set
        // against its bar color.
        binding.chart.setDrawValueAboveBar(false);
        binding.chart.setData(combinedData);
    }

    /**
     * 创建折线图的数据点
     */
    private ArrayList<Entry> createLineChartData(int size) {
        // Null speeds become 0, so every index from 0 to size-1 gets a point.
        ArrayList<Entry> values = new ArrayList<>();
        Integer value;
        for (int i = 0; i < size; i++) {
            value = (grow.getGrowthCurve().getWordReadSpeeds().get(i));
            values.add(new Entry(i, value == null ? 0 : value));
        }
        return values;
    }

    /**
     * Indexes the effective list with the total list's indices, so it must be at least as long as
     * the total list.
     */
    private List<BarEntry>[] createBarChartData(int size) {
        Integer totalCount;
        Integer effectiveCount;
        List<BarEntry> totalValues = new ArrayList<>();
        List<BarEntry> effectiveValues = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            totalCount = grow.getGrowthCurve().getReadArticleTotal().get(i);
            effectiveCount = grow.getGrowthCurve().getEffectivelyReadArticles().get(i);

            totalValues.add(new BarEntry(i, (totalCount != null ? totalCount : 0)));
            effectiveValues.add(new BarEntry(i, (effectiveCount != null ? effectiveCount : 0)));

        }
        // A raw List array is used because Java cannot create an array of a generic type.
        List<BarEntry>[] result = new List[2];
        result[0] = totalValues;
        result[1] = effectiveValues;
        return result;
    }

    /**
     * When the chart already holds data, its first data set is reused and the chart is told the
     * values changed; otherwise a new blue line on the right axis is made.
     */
    private LineDataSet getOrCreateLineDataSet(ArrayList<Entry> chartData) {
        LineDataSet set1;
        if (binding.chart.getData() != null && binding.chart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) binding.chart.getData().getDataSetByIndex(0);
            set1.setValues(chartData);
            binding.chart.getData().notifyDataChanged();
            binding.chart.notifyDataSetChanged();
        } else {

            // Values are not drawn on the line; the marker shows them on highlight.
            set1 = new LineDataSet(chartData, "阅读速度");
            set1.setAxisDependency(YAxis.AxisDependency.RIGHT);
            set1.setDrawValues(false);
            set1.setColor(blue);
            set1.setCircleColor(blue);
            set1.setLineWidth(1f);
            set1.setDrawCircleHole(true);
        }
        return set1;
    }

    /**
     * 创建柱状图数据集
     *
     * @param chartData 数据
     * @param label     数据集的标签
     * @param barColor  柱状条颜色
     * @param textColor 文本颜色
     * @return 数据集
     */
    private BarDataSet createBarDataSet(List<BarEntry> chartData, String label, int barColor, int textColor) {
        // One color is given, so every bar in the set shares it; values are drawn at size 10.
        BarDataSet dataSet = new BarDataSet(chartData, label);
        dataSet.setColors(new int[]{barColor});
        dataSet.setValueTextSize(10f);
        dataSet.setValueTextColor(textColor);
        dataSet.setDrawValues(true);
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        return dataSet;
    }

    /**
     * 设置柱状条的值格式化器
     *
     * @param dataSet 柱状数据集
     */
    private void setBarDataValueFormatter(BarDataSet dataSet) {
        // Each bar set gets its own formatter instance of the same rule.
        dataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Zero bars get no label; other values show as whole numbers, so 3.0 shows as "3".
                return value == 0 ? "" : String.valueOf((int) value);
            }
        });
    }

    /**
     * The dialog is built on first use and reused for later shows.
     */
    private void showShareDialog() {
        if (shareDialog == null) {
            shareDialog = new WxShareDialog(mActivity);
        }
        shareDialog.show();
    }

    @Override
    protected void loadData() {

    }

    /**
     * The arrows move the calendar by one year or one month; the page listener below updates the
     * header text.
     */
    private void initToolbarClickListener() {
        binding.calendar.leftYearImage.setOnClickListener(v -> binding.calendar.calendarView.lastYear());
        binding.calendar.leftMonthImage.setOnClickListener(v -> binding.calendar.calendarView.lastMonth());
        binding.calendar.rightYearImage.setOnClickListener(v -> binding.calendar.calendarView.nextYear());
        binding.calendar.rightMonthImage.setOnClickListener(v -> binding.calendar.calendarView.nextMonth());
    }

    /**
     * Each call resets the selected date to the stored day and re-registers listeners before
     * re-initialising the calendar with the records.
     */
    private void setCalendarData(ArrayList<SignRecordBean> recordList) {
        year = cDate[0];
        month = cDate[1];
        day = cDate[2];
        initToolbarClickListener();
        binding.calendar.timeText.setText(String.format("%s年%s月", year, month));
        // The first record's read date becomes the start of the disable range; with no records it
        // falls back to one year before the stored day, in year.month.day form.
        if (recordList.size() > 0) {
            startTime = recordList.get(0).getReadDate();
        } else {
            startTime = (cDate[0] - 1) + "." + cDate[1] + "." + cDate[2];
        }

        // Built without zero padding, e.g. year.3.7, matching the dotted format the calendar is
        // given elsewhere.
        endTime = cDate[0] + "." + cDate[1] + "." + cDate[2];

        // The calendar spans from "2022.1" to "2100.12" and opens on the stored month with the
        // stored day selected.
        binding.calendar.calendarView
                .setStartEndDate("2022.1", "2100.12")
                .setDisableStartEndDate(startTime, endTime)
                .setInitDate(year + "." + month)
                .setSingleDate(year + "." + month + "." + day)
                .init(recordList);


        binding.calendar.calendarView.setOnPagerChangeListener(date -> binding.calendar.timeText.setText(String.format("%s年%s月", date[0], date[1])));


        // Picking a day of another month shown in the grid changes neither the header nor the
        // stored date.
        binding.calendar.calendarView.setOnSingleChooseListener((view, date) -> {
            // 1 表示当前月份的日期
            if (date.getType() == 1) {
                binding.calendar.timeText.setText(date.getSolar()[0] + "年" + date.getSolar()[1] + "月");
                // Records the chosen day and also moves the year, month and day fields to it.
                currentTime = date.getSolar()[0] + "-" + date.getSolar()[1] + "-" + date.getSolar()[2];
                year = date.getSolar()[0];
                month = date.getSolar()[1];
                day = date.getSolar()[2];
            }
        });
        //打卡提示语
        String format;
        // Picks a message by counts: an ongoing streak with history, a break after past check-ins,
        // or a first-time prompt.
        if (grow.getContinuousCheckIn() > 0 && grow.getHistoryCheckIn() > 0) {
            format = String.format("你已连续打卡%s天，总计%s天，能完成计划的人最优秀！", grow.getContinuousCheckIn(), grow.getHistoryCheckIn());
        } else if (grow.getContinuousCheckIn() == 0 && grow.getHistoryCheckIn() > 0 && grow.getStopCheckIn() > 0) {
            format = String.format("已经%s天没有成功打卡了！今天再次挑战自己，重新拿回属于你的成就！加油，继续保持优秀！", grow.getStopCheckIn());
        } else if (grow.getContinuousCheckIn() == 0 && grow.getHistoryCheckIn() == 0) {
            format = "从现在开始阅读打卡，将成为更优秀的自己！";
        } else {
            // Other cases, such as an ongoing streak with zero history, or a break with history
            // but a stop count of 0, show no message.
            format = "";
        }
        binding.tvCalendarBottom.setText(format);
    }
}
