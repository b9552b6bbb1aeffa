/*
 * Loads a province-to-city-to-district map from an asset in init; showCityPicker then shows it as
 * three wheels in a dialog, and does nothing if init found no data. The wheel opens on the first
 * province whose name starts with the configured default, or else on the first province. Turning
 * the province wheel refills the city and district wheels, and turning the city wheel refills the
 * districts; each refilled wheel goes back to its first entry. On OK the listener gets the three
 * shown names, with null for any empty wheel.
 */
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for CityPicker's CityPickerView (no registry serves the library): a dialog with three
 * wheels (province, city, district) over the region list in assets/citypicker/pca.json
 * ({province: {city: [district, ...]}}); confirming tells the OnCityItemClickListener.
 */
public class CityPickerView {
    private Context context;
    private CityConfig config;
    private OnCityItemClickListener listener;
    private JSONObject regions;

    public void init(Context context) {
        this.context = context;
        try (InputStream in = context.getAssets().open("citypicker/pca.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            regions = new JSONObject(out.toString("UTF-8"));
        } catch (Exception e) {
            regions = null;
        }
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        if (context == null || regions == null || regions.length() == 0) {
            return;
        }
        final NumberPicker province = new NumberPicker(context);
        final NumberPicker city = new NumberPicker(context);
        final NumberPicker district = new NumberPicker(context);
        final String[] provinces = names(regions);
        int start = 0;
        String wanted = config == null ? null : config.getDefaultProvinceName();
        for (int i = 0; wanted != null && i < provinces.length; i++) {
            if (provinces[i].startsWith(wanted)) {
                start = i;
                break;
            }
        }
        fill(province, provinces, start);
        fillCities(city, district, provinces[start]);
        province.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillCities(city, district, provinces[newVal]);
            }
        });
        city.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillDistricts(district, provinces[province.getValue()], city.getDisplayedValues()[newVal]);
            }
        });
        LinearLayout wheels = new LinearLayout(context);
        for (NumberPicker wheel : new NumberPicker[]{province, city, district}) {
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        new AlertDialog.Builder(context)
                .setView(wheels)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            String p = selected(province), c = selected(city), d = selected(district);
                            listener.onSelected(p == null ? null : new ProvinceBean(p),
                                    c == null ? null : new CityBean(c), d == null ? null : new DistrictBean(d));
                        }
                    }
                })
                .show();
    }

    private void fillCities(NumberPicker city, NumberPicker district, String province) {
        String[] cities = names(regions.optJSONObject(province));
        fill(city, cities, 0);
        fillDistricts(district, province, cities.length == 0 ? "" : cities[0]);
    }

    private void fillDistricts(NumberPicker district, String province, String city) {
        JSONObject cities = regions.optJSONObject(province);
        JSONArray list = cities == null ? null : cities.optJSONArray(city);
        String[] districts = new String[list == null ? 0 : list.length()];
        for (int i = 0; i < districts.length; i++) {
            districts[i] = list.optString(i);
        }
        fill(district, districts, 0);
    }

    private static String[] names(JSONObject object) {
        List<String> names = new ArrayList<>();
        if (object != null) {
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                names.add(keys.next());
            }
        }
        return names.toArray(new String[0]);
    }

    private static void fill(NumberPicker wheel, String[] values, int value) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(values.length - 1, 0));
        wheel.setDisplayedValues(values.length == 0 ? null : values);
        wheel.setValue(value);
        wheel.setWrapSelectorWheel(false);
    }

    /** The wheel's shown name, or null when it has nothing to choose. */
    private static String selected(NumberPicker wheel) {
        String[] values = wheel.getDisplayedValues();
        return values == null ? null : values[wheel.getValue()];
    }
}
