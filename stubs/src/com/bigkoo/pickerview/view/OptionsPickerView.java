/* Stand-in for Android-PickerView (4.1.x API, com.bigkoo.pickerview): a bottom dialog with up to three
 * wheels (NumberPicker). setPicker(l1, l2, l3) links the wheels (the second shows l2[i1], the third
 * l3[i1][i2]); setNPicker shows three independent wheels. Items are shown by toString(). The confirm
 * button reports the chosen indices to OnOptionsSelectListener and closes the dialog. */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> {

    private final PickerOptions options;
    private List<T> options1Items;
    private List<?> options2Items;
    private List<?> options3Items;
    private boolean linkage;
    private int option1;
    private int option2;
    private int option3;

    private Dialog dialog;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    public OptionsPickerView(PickerOptions options) {
        this.options = options;
    }

    public void setPicker(List<T> optionsItems) {
        setItems(optionsItems, null, null, false);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        setItems(options1Items, options2Items, options3Items, true);
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        setItems(options1Items, options2Items, options3Items, false);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        if (dialog != null) {
            fillWheels();
        }
    }

    public void show() {
        if (dialog == null) {
            createDialog();
        }
        fillWheels();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    private void setItems(List<T> l1, List<?> l2, List<?> l3, boolean linkage) {
        this.options1Items = l1;
        this.options2Items = l2;
        this.options3Items = l3;
        this.linkage = linkage;
        if (dialog != null) {
            fillWheels();
        }
    }

    /**
     * This always builds a Dialog pinned to the bottom of the window, with NumberPicker wheels. By
     * default the library uses its own WheelView widgets and attaches its layout to the activity's
     * decor view, and it uses a dialog only when configured to.
     */
    private void createDialog() {
        android.content.Context context = options.context;
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = button(options.textContentCancel, options.textColorCancel, pad);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView submit = button(options.textContentConfirm, options.textColorConfirm, pad);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (options.optionsSelectListener != null) {
                    int o1 = wheel1.getValue();
                    int o2 = wheel2.getVisibility() == View.VISIBLE ? wheel2.getValue() : 0;
                    int o3 = wheel3.getVisibility() == View.VISIBLE ? wheel3.getValue() : 0;
                    if (linkage) {
                        // A wheel set directly (not by a user scroll) does not refill the next ones,
                        // so the indices are kept inside the lists they index.
                        o2 = clamp(o2, linkedList(options2Items, o1));
                        o3 = clamp(o3, linkedList(linkedList(options3Items, o1), o2));
                    }
                    options.optionsSelectListener.onOptionsSelect(o1, o2, o3, v);
                }
                dismiss();
            }
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        wheel1 = wheel(wheels);
        wheel2 = wheel(wheels);
        wheel3 = wheel(wheels);
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (linkage) {
                    fill(wheel2, linkedList(options2Items, newVal), 0);
                    fill(wheel3, linkedList(linkedList(options3Items, newVal), 0), 0);
                }
            }
        });
        wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (linkage) {
                    fill(wheel3, linkedList(linkedList(options3Items, wheel1.getValue()), newVal), 0);
                }
            }
        });

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView button(String text, int color, int pad) {
        TextView view = new TextView(options.context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeSubmitCancel);
        view.setPadding(pad * 2, pad, pad * 2, pad);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private NumberPicker wheel(LinearLayout parent) {
        NumberPicker picker = new NumberPicker(options.context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        // NumberPicker gains setTextSize only at API 29, so below that level textSizeContent is
        // ignored here. The library's WheelView applies the content text size on every API level.
        if (Build.VERSION.SDK_INT >= 29) {
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    options.textSizeContent, options.context.getResources().getDisplayMetrics()));
        }
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    private void fillWheels() {
        fill(wheel1, options1Items, option1);
        if (linkage) {
            int o1 = wheel1.getValue();
            fill(wheel2, linkedList(options2Items, o1), option2);
            fill(wheel3, linkedList(linkedList(options3Items, o1), wheel2.getValue()), option3);
        } else {
            fill(wheel2, options2Items, option2);
            fill(wheel3, options3Items, option3);
        }
    }

    private static int clamp(int index, List<?> items) {
        return items == null || items.isEmpty() ? 0 : Math.min(index, items.size() - 1);
    }

    /** The sub-list at index of a list of lists, or null when there is none. */
    private static List<?> linkedList(List<?> lists, int index) {
        if (lists == null || index < 0 || index >= lists.size() || !(lists.get(index) instanceof List)) {
            return null;
        }
        return (List<?>) lists.get(index);
    }

    private static void fill(NumberPicker wheel, List<?> items, int selected) {
        if (items == null) {
            wheel.setVisibility(View.GONE);
            return;
        }
        wheel.setVisibility(View.VISIBLE);
        String[] values = new String[Math.max(1, items.size())];
        for (int i = 0; i < values.length; i++) {
            Object item = i < items.size() ? items.get(i) : null;
            // Items are always shown by toString() here. The library shows getPickerViewText() for
            // items that implement its IPickerViewData interface and falls back to toString() only
            // for the rest.
            values[i] = item == null ? "" : item.toString();
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        wheel.setValue(Math.max(0, Math.min(selected, values.length - 1)));
    }
}
