package com.sylevo.cp365.caibodata;

/**
 * A country entry of the calling-code list: its name, the upper-case initial it is grouped
 * under, and the code. Sorts by the initial, then by name.
 */
public class CityModel implements Comparable<CityModel> {
    private String cityName;
    private String nameSort;
    private String areaCode;

    public CityModel(String cityName, String nameSort, String areaCode) {
        this.cityName = cityName;
        this.nameSort = nameSort;
        this.areaCode = areaCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getNameSort() {
        return nameSort;
    }

    public String getAreaCode() {
        return areaCode;
    }

    @Override
    public int compareTo(CityModel other) {
        int result = nameSort.compareTo(other.nameSort);
        return result != 0 ? result : cityName.compareTo(other.cityName);
    }
}
