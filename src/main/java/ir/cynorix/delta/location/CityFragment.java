/*
 * Shows a list of cities in one of three modes read from its arguments: main cities, coastal
 * cities, or the cities of a given province. onCreateView binds the views, sets the header and
 * search bar for the mode, loads mainList from TransactionCity and copies it into filterList,
 * which is what the adapter displays. The search bar is visible only in province mode, where
 * typing refills filterList with the cities whose names contain the trimmed text. Taps go to the
 * LocationSelectListener, and without one they do nothing. onDestroyView releases the view
 * bindings.
 */
package ir.cynorix.delta.location;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseEditText;
import ir.cynorix.delta.baseView.BaseFragment;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseLinearLayout;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.database.TransactionCity;
import ir.cynorix.delta.enums.CityEnum;
import ir.cynorix.delta.service.ResponseModel.City;
import ir.cynorix.delta.service.ResponseModel.Province;

import java.util.ArrayList;
import java.util.Iterator;

public class CityFragment extends BaseFragment implements CityAdapter.OnItemClickListener {
    private ArrayList<City>      mainList;
    /**
     * filterList is final, and this same instance is handed to the adapter, so clearing and
     * refilling it changes what the adapter shows; mainList keeps the full, unfiltered set.
     */
    private final ArrayList<City> filterList = new ArrayList<>();
    Unbinder unbinder;

    @BindView(R.id.tvTxtInputCity)
    BaseTextView tvTxtInputCity;

    @BindView(R.id.edtSearchBar)
    BaseEditText edtSearchBar;

    @BindView(R.id.icSearch)
    BaseImageView icSearch;

    @BindView(R.id.searchBar)
    CardView searchBar;

    @BindView(R.id.rvResultSearch)
    RecyclerView rvResultSearch;

    @BindView(R.id.llSearchResult)
    BaseLinearLayout llSearchResult;

    @BindView(R.id.imgBack)
    BaseImageView imgBack;

    @BindView(R.id.rlBack)
    BaseRelativeLayout rlBack;

    @BindView(R.id.tvFilterTitle)
    BaseTextView tvFilterTitle;

    @BindView(R.id.tvFilterDetail)
    BaseTextView tvFilterDetail;
    @BindView(R.id.rlContacrt)
    BaseRelativeLayout rlContacrt;
    private CityAdapter adapter;
    private CityEnum cityEnum;
    private String cityTitle;
    private Province province;
    private LocationSelectListener locationSelectListener;

    public CityFragment() {
    }

    /**
     * The default branch appends two synthetic entries after the main cities, the coastal entry
     * first and the other-city entry last, and onItemClick depends on that order.
     */
    private void fillCityList() {
        switch(cityEnum) {
            case COASTALCITY:
                this.mainList = TransactionCity.getInstance().getCoastalCities(getActivity());
                break;
            case CITYINSTATE:
                // In province mode this relies on the province argument being present in the
                // bundle.
                this.mainList = TransactionCity.getInstance().getCitiesBy(getActivity(), province.getId());
                break;
            default:
                this.mainList = TransactionCity.getInstance().getMainCities(getActivity());
                // The synthetic entries carry only a display name, with no id set.
                City city1 = new City();
                city1.setName(getString(R.string.north_coastal_city));
                this.mainList.add(city1);
                City city2 = new City();
                city2.setName(getString(R.string.other_city));
                this.mainList.add(city2);
                break;
        }
        // Starting filterList from the full list means an empty search shows every city.
        this.filterList.clear();
        this.filterList.addAll(this.mainList);
        this.setDataAdapter();
    }

    /**
     * Each call creates a new adapter and layout manager, both tied to the shared filterList.
     */
    private void setDataAdapter() {
        this.adapter = new CityAdapter(this.filterList, this, this.cityEnum);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
        this.rvResultSearch.setLayoutManager(layoutManager);
        this.rvResultSearch.setAdapter(this.adapter);
    }

    private void setTextTitle(String title) {
        this.tvFilterTitle.setText(title);
        this.rlContacrt.setVisibility(View.VISIBLE);
        this.tvFilterDetail.setVisibility(View.GONE);
        this.rlBack.setVisibility(View.VISIBLE);
        this.checkArrowRtlORLtr(this.imgBack);
    }

    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_city, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Without arguments the fragment falls back to main-city mode, and province and cityTitle
        // stay null.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            this.cityEnum = CityEnum.fromId(bundle.getInt("cityEnum"));
            this.province = bundle.getParcelable("province");
            this.cityTitle = bundle.getString("cityTitle");
        } else
            this.cityEnum = CityEnum.MAINCITY;

        String title = "";
        if (this.cityEnum == CityEnum.COASTALCITY) {
            this.searchBar.setVisibility(View.GONE);
            this.tvTxtInputCity.setText(this.getResources().getString(R.string.slecet_city));
            title = this.getString(R.string.north_coastal_city);
        } else if (this.cityEnum == CityEnum.CITYINSTATE) {
            this.searchBar.setVisibility(View.VISIBLE);
            this.tvTxtInputCity.setText(this.getResources().getString(R.string.enter_city_or_choose_from_the_list_below));
            this.edtSearchBar.setHint(this.getResources().getString(R.string.search_city));
            title = this.cityTitle;
        } else {
            this.searchBar.setVisibility(View.GONE);
            this.tvTxtInputCity.setText(this.getResources().getString(R.string.slecet_city));
            title = this.getString(R.string.select_city);
        }

        // This order matters: the mode has to be chosen first, and fillCityList needs cityEnum
        // and, in province mode, province already read.
        this.setTextTitle(title);
        this.fillCityList();

        this.edtSearchBar.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, typing "  ab " trims to "ab" and keeps the cities whose names
                // contain "ab", matched case-sensitively by String.contains; blank text restores
                // the whole list.
                if(s != null && !s.toString().trim().isEmpty()) {
                    CityFragment.this.filterList.clear();
                    String filterString = s.toString().trim();
                    Iterator<City> iterator = CityFragment.this.mainList.iterator();

                    while(iterator.hasNext()) {
                        City city = iterator.next();
                        // Every city in mainList must have a non-null name for this match to run.
                        if(city.getName().contains(filterString)) {
                            CityFragment.this.filterList.add(city);
                        }
                    }
                } else {
                    CityFragment.this.filterList.clear();
                    CityFragment.this.filterList.addAll(CityFragment.this.mainList);
                }

                // setList receives the same filterList instance, so its main effect here is a full
                // redraw.
                CityFragment.this.adapter.setList(CityFragment.this.filterList);
            }

            public void afterTextChanged(Editable s) {
            }
        });
        return view;
    }

    public void onItemClick(int position, City city) {
        if (this.locationSelectListener != null) {
            // Positions refer to filterList. With 12 entries, position 11 (other city) opens
            // province selection, position 10 (coastal) opens the coastal list, and every other
            // position is a direct pick; outside main mode, every tap is a direct MAINCITY pick.
            if (this.cityEnum != CityEnum.COASTALCITY && this.cityEnum != CityEnum.CITYINSTATE) {
                // the last two entries of the main list are the "other city" and "coastal city" items
                if (position == this.filterList.size() - 1)
                    this.locationSelectListener.OnSelectCity(city, CityEnum.CITYINSTATE);
                else if (position == this.filterList.size() - 2)
                    this.locationSelectListener.OnSelectCity(city, CityEnum.COASTALCITY);
                else
                    this.locationSelectListener.OnSelectCity(city, CityEnum.MAINCITY);
            } else
                this.locationSelectListener.OnSelectCity(city, CityEnum.MAINCITY);
        }
    }

    /**
     * Pops the top back stack entry when there is one, and otherwise falls back to the activity's
     * back handling.
     */
    @OnClick(R.id.rlBack)
    public void onViewClicked() {
        if (this.getActivity() != null) {
            if (this.getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0)
                this.getActivity().getSupportFragmentManager().popBackStack();
            else
                this.getActivity().onBackPressed();
        }
    }

    /**
     * This has to be set before the user taps a row; LocationActivity sets it each time it loads
     * the fragment.
     */
    public void setLocationSelectListener(LocationSelectListener locationSelectListener) {
        this.locationSelectListener = locationSelectListener;
    }

    /**
     * Unbinding after super clears the view fields and the back row's click listener, and nulling
     * unbinder keeps a second call harmless.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
