/*
 * Shows a searchable list of provinces and reports a tapped one to a LocationSelectListener.
 * onCreateView binds the views, reads the mode from the "cityEnum" argument, loads provinces from
 * TransactionProvince and builds the adapter over them. It then adds a text watcher that filters
 * by substring and pushes each result into the adapter. The listener has to be set through
 * setLocationSelectListener before a tap, or the selection is dropped. The back row pops the
 * fragment back stack, or falls back to the activity's back handling when the stack is empty.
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
import ir.cynorix.delta.database.TransactionProvince;
import ir.cynorix.delta.enums.CityEnum;
import ir.cynorix.delta.service.ResponseModel.Province;

import java.util.ArrayList;

public class ProvinceFragment extends BaseFragment implements ProvinceAdapter.OnItemClickListener {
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
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, so the view
     * fields do not outlive the fragment's view.
     */
    Unbinder unbinder;

    /**
     * Null until setLocationSelectListener is called; onItemClick checks it and drops the tap when
     * it is unset.
     */
    private LocationSelectListener locationSelectListener;

    /**
     * Unfiltered source list that each filter pass scans.
     */
    private ArrayList<Province> provinces;
    private ProvinceAdapter adapter;
    /**
     * Current filter result; on a blank query it is the same list object as provinces, not a copy.
     */
    private ArrayList<Province> filterList = new ArrayList<>();

    /**
     * Must run after provinces is loaded and before any text change, because the text watcher
     * calls adapter.setList on this adapter.
     */
    private void setDataStateAdapter() {
        adapter = new ProvinceAdapter(provinces, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvResultSearch.setLayoutManager(layoutManager);
        rvResultSearch.setAdapter(adapter);
    }


    /**
     * Shows the header row with the given title, hides the detail line, shows the back row, and
     * passes the back arrow to BaseFragment's checkArrowRtlORLtr.
     */
    private void setTextTitle(String title) {
        tvFilterTitle.setText(title);
        rlContacrt.setVisibility(View.VISIBLE);
        tvFilterDetail.setVisibility(View.GONE);
        rlBack.setVisibility(View.VISIBLE);
        checkArrowRtlORLtr(imgBack);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_province, container, false);
        unbinder = ButterKnife.bind(this, view);
        // This is the default mode when no arguments exist; with a bundle, the int under
        // "cityEnum" goes through CityEnum.fromId, and a missing key reads as 0.
        CityEnum cityEnum = CityEnum.CITYINSTATE;
        Bundle bundle = getArguments();
        if (bundle != null)
            cityEnum = CityEnum.fromId(bundle.getInt("cityEnum"));

        // Loaded before setDataStateAdapter because the adapter is built over this list.
        provinces = TransactionProvince.getInstance().getStates(getActivity());

        setDataStateAdapter();

        // Only this mode sets the prompt, hint and title, so other modes keep what the layout
        // defines.
        if (cityEnum == CityEnum.CITYINSTATE) {
            tvTxtInputCity.setText(getResources().getString(R.string.enter_province_or_choose_from_the_list_below));
            edtSearchBar.setHint(R.string.search_state);
            setTextTitle(getString(R.string.select_province));
        }

        edtSearchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A null, empty or whitespace-only query restores the full list.
                if (charSequence == null || charSequence.toString().trim().isEmpty())
                    filterList = provinces;
                else {
                    filterList = new ArrayList<>();
                    String filterPattern = charSequence.toString().trim();
                    for (Province province : provinces) {
                        // Case-sensitive substring match on the trimmed query: "  ab " becomes
                        // "ab", which matches "Cab" but not "AB".
                        if (province.getName().contains(filterPattern))
                            filterList.add(province);
                    }
                }
                adapter.setList(filterList);
            }

            @Override
            public void afterTextChanged(Editable charSequence) {

            }
        });


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stays null if onCreateView never bound the view.
        if (unbinder != null)
            unbinder.unbind();
    }

    @OnClick(R.id.rlBack)
    public void onViewClicked() {
        // The click can arrive after the fragment is detached, when there is no activity to act
        // on.
        if (getActivity() == null)
            return;
        // Pops the top back-stack entry when there is one; otherwise the activity handles back
        // itself.
        if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0)
            getActivity().getSupportFragmentManager().popBackStack();
        else
            getActivity().onBackPressed();
    }

    @Override
    public void onItemClick(int position, Province province) {
        // Always reports CITYINSTATE, whatever mode onCreateView read from the arguments.
        if (locationSelectListener != null)
            locationSelectListener.OnSelectProvince(province, CityEnum.CITYINSTATE);
    }

    public void setLocationSelectListener(LocationSelectListener locationSelectListener) {
        this.locationSelectListener = locationSelectListener;
    }
}
