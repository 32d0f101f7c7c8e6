// Stand-in for the AndroidPicker library (1.5 API), written from the app's callers.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.qqtheme.framework.entity.Area;
import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

/**
 * Picks a province, one of its cities and one of that city's counties, in three columns; picking
 * in one column refills the ones to its right.
 */
public class AddressPicker extends ListPicker {

    public interface OnAddressPickListener {
        /** county is null when the county column is hidden or the city has none. */
        void onAddressPicked(Province province, City city, County county);
    }

    private final List<Province> provinces;
    private boolean hideCounty;
    private String selectedProvince;
    private String selectedCity;
    private String selectedCounty;
    private OnAddressPickListener listener;
    private Column provinceColumn;
    private Column cityColumn;
    private Column countyColumn;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        super(activity);
        this.provinces = provinces;
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    /** The names checked when the picker opens; a name not found checks the first row. */
    public void setSelectedItem(String province, String city, String county) {
        selectedProvince = province;
        selectedCity = city;
        selectedCounty = county;
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        this.listener = listener;
    }

    @Override
    protected View makeBody() {
        // The columns here are plain ListViews set side by side with equal weights. The library's
        // AddressPicker shows wheel views, where the row scrolled to the middle is the one picked.
        LinearLayout body = new LinearLayout(activity);
        countyColumn = new Column(null);
        cityColumn = new Column(() -> fillCounties(null));
        provinceColumn = new Column(() -> fillCities(null, null));
        List<String> names = names(provinces);
        provinceColumn.setItems(names, indexOf(names, selectedProvince));
        fillCities(selectedCity, selectedCounty);
        body.addView(provinceColumn.view, new LinearLayout.LayoutParams(0, -1, 1f));
        body.addView(cityColumn.view, new LinearLayout.LayoutParams(0, -1, 1f));
        if (!hideCounty) {
            body.addView(countyColumn.view, new LinearLayout.LayoutParams(0, -1, 1f));
        }
        return body;
    }

    private Province province() {
        return provinces.isEmpty() ? null : provinces.get(provinceColumn.checked);
    }

    private City city() {
        Province province = province();
        List<City> cities = province == null ? Collections.<City>emptyList() : province.getCities();
        return cities.isEmpty() ? null : cities.get(cityColumn.checked);
    }

    private void fillCities(String cityName, String countyName) {
        Province province = province();
        List<String> names = names(province == null ? Collections.<City>emptyList() : province.getCities());
        cityColumn.setItems(names, indexOf(names, cityName));
        fillCounties(countyName);
    }

    private void fillCounties(String countyName) {
        City city = city();
        List<String> names = names(city == null ? Collections.<County>emptyList() : city.getCounties());
        countyColumn.setItems(names, indexOf(names, countyName));
    }

    private static List<String> names(List<? extends Area> areas) {
        List<String> names = new ArrayList<>();
        for (Area area : areas) {
            names.add(area.getAreaName());
        }
        return names;
    }

    @Override
    protected void onSubmit() {
        Province province = province();
        if (listener == null || province == null) {
            return;
        }
        City city = city();
        County county = null;
        if (!hideCounty && city != null && !city.getCounties().isEmpty()) {
            county = city.getCounties().get(countyColumn.checked);
        }
        listener.onAddressPicked(province, city, county);
    }
}
