/*
 * Callback a location picker uses to report the chosen province or city, each tagged with a
 * CityEnum mode.
 */
package ir.cynorix.delta.location;

import ir.cynorix.delta.enums.CityEnum;
import ir.cynorix.delta.service.ResponseModel.City;
import ir.cynorix.delta.service.ResponseModel.Province;

public interface LocationSelectListener {

    void OnSelectProvince(Province provinces, CityEnum cityEnum);

    void OnSelectCity(City city, CityEnum cityEnum);
}
