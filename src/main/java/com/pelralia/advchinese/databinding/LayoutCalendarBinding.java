/*
 * Abstract binding base holding four image views, a CalendarView and a text view passed in by a
 * subclass, all final. The four images share one type, so a caller that reorders leftYear,
 * leftMonth, rightYear and rightMonth compiles and runs but binds each field to a different view.
 */
package com.pelralia.advchinese.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.othershe.calendarview.weiget.CalendarView;

public abstract class LayoutCalendarBinding extends ViewDataBinding {
  public final ImageView leftYearImage;
  public final ImageView leftMonthImage;
  public final ImageView rightYearImage;
  public final ImageView rightMonthImage;
  public final CalendarView calendarView;
  public final TextView timeText;

  protected LayoutCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView leftYearImage, ImageView leftMonthImage, ImageView rightYearImage, ImageView rightMonthImage, CalendarView calendarView, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftYearImage = leftYearImage;
    this.leftMonthImage = leftMonthImage;
    this.rightYearImage = rightYearImage;
    this.rightMonthImage = rightMonthImage;
    this.calendarView = calendarView;
    this.timeText = timeText;
  }
}
