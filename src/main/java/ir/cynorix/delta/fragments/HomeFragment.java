/*
 * Runs the home screen. It has six action buttons and an animated GIF. Each click first stores the
 * user's choice through recordSelection and then opens the next screen. The search buttons open
 * the search stepper and the insert buttons open the insert stepper directly. The request and
 * request-list buttons first show a dialog whose choice picks the contract type before
 * MainCitiesActivity opens. Every resume also clears the stored "inserted" flag.
 */
package ir.cynorix.delta.fragments;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import ir.cynorix.delta.R;
import ir.cynorix.delta.SearchSteper.SearchSteperActivity;
import ir.cynorix.delta.dialogs.SelectRegTypeDialog;
import ir.cynorix.delta.dialogs.SelectRequestDialog;
import ir.cynorix.delta.helper.EventTracker;
import ir.cynorix.delta.helper.MemoryHelper;
import ir.cynorix.delta.helper.PrefsHelper;
import ir.cynorix.delta.insertstepper.InsertSteperActivity;
import ir.cynorix.delta.listeners.ChoiceListener;
import ir.cynorix.delta.maincities.MainCitiesActivity;

public class HomeFragment extends Fragment implements View.OnClickListener {


    View rootView;
    @BindView(R.id.btnSearchRent)
    Button btnSearchRent;
    @BindView(R.id.btnSearchBuy)
    Button btnSearchBuy;
    @BindView(R.id.btnInsertForRent)
    Button btnInsertForRent;
    @BindView(R.id.btnInsertForSale)
    Button btnInsertForSale;
    @BindView(R.id.txt_search)
    TextView txtSearch;
    @BindView(R.id.btnInsertRequest)
    Button btnInsertRequest;
    @BindView(R.id.btnRequestList)
    AppCompatButton btnRequestList;
    @BindView(R.id.imgCamion)
    AppCompatImageView imgCamion;

    private void applyScale(float scale) {
    }

    /**
     * txtSearch gets no listener, and this must run after ButterKnife.bind or the fields are still
     * null.
     */
    private void bindClickListeners() {
        this.btnSearchRent.setOnClickListener(this);
        this.btnSearchBuy.setOnClickListener(this);
        this.btnInsertForRent.setOnClickListener(this);
        this.btnInsertForSale.setOnClickListener(this);
        this.btnInsertRequest.setOnClickListener(this);
        this.btnRequestList.setOnClickListener(this);
    }


    /**
     * Stores the action code, contract type id and name in preferences, builds a label from them
     * and logs it as an event. The callers pass action code 1 for search, 2 for insert, 3 for
     * request and 4 for request list. They pair id 23 with the buy/sell name and id 26 with the
     * mortgage/rent name.
     */
    private void recordSelection(int actType, int contractTypeId, String contractType) {

        // In every caller these writes happen before startActivity.
        PrefsHelper.putInt("actType", actType);
        PrefsHelper.putInt("contractTypeId", contractTypeId);
        PrefsHelper.putString("contractType", contractType);

        String mainAct = "";
        // An action code outside 1–4 leaves the label empty, so the event name is empty and
        // baseAnswer is just a space and the suffix.
        switch (actType) {
            case 1:
                mainAct = "جستجو";
                break;
            case 2:
                mainAct = "ثبت";
                break;
            case 3:
                mainAct = "درخواست";
                break;
            case 4:
                mainAct = "لیست درخواست";
                break;
            default:
                mainAct = "";
                break;
        }
        String baseAnswer = null;
        // Only id 23 gets the buy suffix, and any other id gets the rent suffix; for example, (1,
        // 26) gives the search label followed by the rent word.
        if (contractTypeId == 23) {
            baseAnswer = mainAct + " خرید";
        } else {
            baseAnswer = mainAct + " اجاره";
        }
        PrefsHelper.putString("baseAnswer", baseAnswer);

        EventTracker.logEvent(mainAct, baseAnswer);
    }

    @Override
    public void onClick(View v) {
        Intent intentSearch;
        Intent intentRequest;
        // Each case builds its intent, records the choice and only then starts the activity.
        switch (v.getId()) {
            case R.id.btnSearchBuy:
                intentSearch = new Intent(getContext(), SearchSteperActivity.class);
                recordSelection(1, 23, "خرید-فروش");
                startActivity(intentSearch);
                break;
            case R.id.btnSearchRent:
                intentSearch = new Intent(getContext(), SearchSteperActivity.class);
                recordSelection(1, 26, "رهن-اجاره");
                startActivity(intentSearch);
                break;
            case R.id.btnInsertForSale:
                intentRequest = new Intent(getContext(), InsertSteperActivity.class);
                recordSelection(2, 23, "خرید-فروش");
                startActivity(intentRequest);
                break;
            case R.id.btnInsertForRent:
                intentRequest = new Intent(getContext(), InsertSteperActivity.class);
                recordSelection(2, 26, "رهن-اجاره");
                startActivity(intentRequest);
                break;
            case R.id.btnInsertRequest:
                final SelectRegTypeDialog selectRegTypeDialog = new SelectRegTypeDialog(getContext());
                selectRegTypeDialog.setListener(new ChoiceListener() {
                    @Override
                    public void onChoice(int type) {
                        // In this dialog choice 1 means rent (26) and 2 means buy (23). Any other
                        // value starts nothing but still dismisses the dialog.
                        if (type == 1) {
                            recordSelection(3, 26, "رهن-اجاره");
                            startActivity(new Intent(getContext(), MainCitiesActivity.class));
                        } else if (type == 2) {
                            recordSelection(3, 23, "خرید-فروش");
                            startActivity(new Intent(getContext(), MainCitiesActivity.class));
                        }
                        selectRegTypeDialog.dismiss();
                    }
                });
                selectRegTypeDialog.show();
                break;
            case R.id.btnRequestList:
                final SelectRequestDialog dialog = new SelectRequestDialog(getContext());
                dialog.setListener(new ChoiceListener() {
                    @Override
                    public void onChoice(int type) {
                        // The request-list dialog maps its choices the other way round from the
                        // request dialog: 2 is rent and 1 is buy.
                        if (type == 2) {

                            recordSelection(4, 26, "رهن-اجاره");

                            // localId mirrors the choice ("2" for rent, "1" for buy) and is
                            // written only on this path, so the request path leaves any earlier
                            // value in place.
                            PrefsHelper.putString("localId", "2");
                            Intent intent = new Intent(getContext(), MainCitiesActivity.class);
                            startActivity(intent);
                        } else if (type == 1) {
                            recordSelection(4, 23, "خرید-فروش");
                            PrefsHelper.putString("localId", "1");
                            Intent intent = new Intent(getContext(), MainCitiesActivity.class);
                            startActivity(intent);
                        }
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_main, container, false);
        // Binding has to come before bindClickListeners and the Glide call, because both read the
        // bound fields.
        ButterKnife.bind(this, rootView);

        bindClickListeners();

        // DiskCacheStrategy.DATA caches the undecoded resource data rather than the transformed
        // result.
        Glide.with(getActivity())
                .asGif()
                .load(R.drawable.vangif)

                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.van)
                .into(imgCamion);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Here the low-memory callback is passed on to MemoryHelper.
        MemoryHelper.clearMemory();
    }

    @Override
    public void onResume() {
        // The flag resets every time the fragment resumes, including when the user returns from
        // any activity started here.
        PrefsHelper.putBoolean("inserted", false);
        super.onResume();
    }


    @Override
    public void onStart() {
        float scale = PrefsHelper.getTextScale();
        applyScale(scale);
        super.onStart();
    }


}
