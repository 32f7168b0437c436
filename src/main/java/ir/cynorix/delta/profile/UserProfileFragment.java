/*
 * Shows and edits the signed-in user's display name and area, and offers logout. onCreateView
 * binds the views, fills the name from the current user and, when the current city has areas,
 * preselects the user's saved area; otherwise the area row is hidden. Clicks can open a rename
 * dialog, push an area picker whose result returns through onActivityResult with request code 100,
 * confirm logout, or validate and submit. The fields name and selectedArea carry the pending edits
 * between these steps. editProfileUser sends them, and its callbacks restore the UI and write
 * successful changes to the local user store and the in-memory user.
 */
package ir.cynorix.delta.profile;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseFragment;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.bottomNavigation.search.LocationSelectFragment;
import ir.cynorix.delta.customView.LocationView;
import ir.cynorix.delta.customView.RoundedLoadingView;
import ir.cynorix.delta.database.TransactionArea;
import ir.cynorix.delta.database.TransactionUser;
import ir.cynorix.delta.dialog.CustomDialog;
import ir.cynorix.delta.enums.DirectionEnum;
import ir.cynorix.delta.enums.LocationTypeEnum;
import ir.cynorix.delta.service.Request.EditProfileUserService;
import ir.cynorix.delta.service.Request.ResponseListener;
import ir.cynorix.delta.service.RequestModel.EditProfileUserReq;
import ir.cynorix.delta.service.ResponseModel.Area;
import ir.cynorix.delta.service.ResponseModel.EditProfileUserResponse;
import ir.cynorix.delta.util.Constants;

import java.util.ArrayList;

public class UserProfileFragment extends BaseFragment {
    /**
     * This key is given to the picker as extraName and is also used to read the chosen area back
     * from the result intent.
     */
    private static final String AREAS = "areas";
    @BindView(R.id.rlChangeName)
    BaseRelativeLayout rlChangeName;
    @BindView(R.id.area_layout)
    LocationView areaLayout;
    @BindView(R.id.rlExit)
    BaseTextView rlExit;
    @BindView(R.id.tvAccount)
    BaseTextView tvAccount;
    @BindView(R.id.btnRegister)
    BaseTextView btnRegister;
    @BindView(R.id.imgBack)
    BaseImageView imgBack;
    @BindView(R.id.tvCenterTitle)
    BaseTextView tvCenterTitle;
    @BindView(R.id.roundedLoadingView)
    RoundedLoadingView roundedLoadingView;
    @BindView(R.id.root)
    BaseRelativeLayout root;
    /**
     * Area to send on submit. Null means none is chosen, which validation accepts only when the
     * current city has no areas.
     */
    private Area selectedArea;
    /**
     * Pending display name. It is set at creation only for general users and later by the rename
     * dialog, so it may stay null.
     */
    private String name;
    @BindView(R.id.tvFilterTitle)
    BaseTextView tvFilterTitle;
    @BindView(R.id.tvFilterDetail)
    BaseTextView tvFilterDetail;
    @BindView(R.id.rlContacrt)
    BaseRelativeLayout rlContacrt;
    @BindView(R.id.text)
    BaseTextView text;

    /**
     * Areas of the current city, loaded in onCreateView. Its size decides whether the area row and
     * the picker are used.
     */
    private ArrayList<Area> areas;
    @BindView(R.id.imgAccountNextPage)
    BaseImageView imgAccountNextPage;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_user_profile, container, false);
        // Binding must happen before any view field below is touched.
        ButterKnife.bind(this, view);


        // The shared header row is reused as the edit-name row, with its detail hidden and its
        // title set.
        rlContacrt.setVisibility(View.VISIBLE);
        tvFilterDetail.setVisibility(View.GONE);
        tvFilterTitle.setText(getResources().getString(R.string.edit_name));
        checkArrowRtlORLtr(imgBack);

        // The next-page arrow follows the text direction, with one drawable for LTR and another
        // for RTL.
        if (Constants.getLanguage().getDirection() == DirectionEnum.LTR)
            imgAccountNextPage.setBackgroundResource(R.drawable.ic_keyboard_english);
        else
            imgAccountNextPage.setBackgroundResource(R.drawable.ic_keyboard_arrow);

        areaLayout.setImgInfo(R.drawable.ic_location_gray);
        areaLayout.setTxtTitle(getString(R.string.area_text));
        areaLayout.setHint(getString(R.string.your_estat));

        // Resets the area row before the list is loaded: it is shown empty when the city has areas
        // and hidden otherwise.
        areaSelected(null);
        areas = TransactionArea.getInstance().getAreasBy(getActivity(), Constants.getCity(getActivity()).getId());
        if (areas.size() > 0) {
            areaLayout.setVisibility(View.VISIBLE);
            text.setVisibility(View.VISIBLE);
            // The saved area is selected only if its id appears in this city's list. An area from
            // another city leaves the row empty and selectedArea null. The loop does not break, so
            // a duplicate id just sets the same area again.
            Area area = TransactionArea.getInstance().getAreaById(getActivity(), Constants.getUser(getActivity()).getLocationId());
            if (area != null)
                for (int i = 0; i < areas.size(); i++)
                    if (area.getId() == areas.get(i).getId()) {
                        areaLayout.setValue(area.getName(), area.getDescription());
                        selectedArea = area;
                    }

        } else {
            areaLayout.setVisibility(View.GONE);
            text.setVisibility(View.GONE);
            selectedArea = null;
        }

        // Only general users get their display name shown and copied into name. For other users,
        // tvAccount and name are left unchanged.
        if (Constants.getUser(getActivity()) != null) {
            if (Constants.getUser(getActivity()).isGeneral()) {
                tvAccount.setText(Constants.getUser(getActivity()).getDisplayName());
                name = Constants.getUser(getActivity()).getDisplayName();
            }
        }
        return view;
    }

    @OnClick({R.id.rlChangeName, R.id.area_layout, R.id.rlExit, R.id.btnRegister, R.id.imgBack})
    public void onViewClicked(View view) {
        // Branches that need a dialog build it into this variable, and it is shown once after the
        // switch; the other branches leave it null.
        Dialog dialog = null;
        switch (view.getId()) {
            case R.id.rlChangeName:
                if (getActivity() != null) {
                    ChangeNameDialog changeNameDialog = new ChangeNameDialog(getActivity());
                    changeNameDialog.setIcon(R.drawable.ic_person, getResources().getColor(R.color.redColor));
                    // OK copies the entered text into name and tvAccount only; nothing is saved
                    // until the register button succeeds.
                    changeNameDialog.setOkListener(getResources().getString(R.string.register), v -> {
                        name = changeNameDialog.getEditText();
                        tvAccount.setText(name);
                        changeNameDialog.dismiss();
                    });
                    changeNameDialog.setDialogTitle(getString(R.string.enter_name));
                    changeNameDialog.setColorTitle(getResources().getColor(R.color.primaryTextColor));
                    changeNameDialog.setCancelListener(getResources().getString(R.string.cancel), v -> {
                        changeNameDialog.dismiss();
                    });
                    // Prefills the stored display name, not the pending name, so reopening after
                    // an unsaved edit shows the old value.
                    changeNameDialog.setEditTextName(Constants.getUser(getActivity()).getDisplayName());
                    dialog = changeNameDialog;
                }
                break;
            case R.id.area_layout:
                // With no areas in the city, no picker is opened.
                if (areas.size() > 0) {
                    LocationSelectFragment locationSelectFragment = new LocationSelectFragment();
                    // Request code 100 must match the check in onActivityResult.
                    locationSelectFragment.setTargetFragment(this, 100);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", getString(R.string.selection_area));
                    bundle.putBoolean("isMultiSelect", false);
                    bundle.putBoolean("isSingleLine", false);
                    bundle.putString("extraName", AREAS);
                    bundle.putSerializable("locationType", LocationTypeEnum.AREA);
                    // A new list is passed, so changes to the picker's list do not reach areas.
                    bundle.putParcelableArrayList("list", new ArrayList<>(areas));
                    bundle.putParcelableArrayList("selectedList", null);
                    locationSelectFragment.setArguments(bundle);
                    loadFragment(locationSelectFragment, LocationSelectFragment.class.getName());
                }
                break;
            case R.id.rlExit:
                if (getActivity() != null) {
                    CustomDialog customDialog = new CustomDialog(getActivity());
                    // Logout clears the in-memory user and the stored user before closing the host
                    // activity.
                    customDialog.setOkListener(getResources().getString(R.string.ok), v -> {
                        customDialog.dismiss();
                        Constants.setCurrentUser(null);
                        TransactionUser.getInstance().deleteUsr(getActivity());
                        getActivity().finish();
                    });
                    customDialog.setCancelListener(getResources().getString(R.string.cancel), v -> {
                        customDialog.dismiss();
                    });
                    customDialog.setDialogTitle(getResources().getString(R.string.are_you_sure_you_want_to_leave_the_account));
                    customDialog.setColorTitle(getResources().getColor(R.color.primaryTextColor));
                    customDialog.setIcon(R.drawable.ic_logout, getResources().getColor(R.color.redColor));
                    dialog = customDialog;
                }
                break;
            case R.id.btnRegister:
                // Submits only when validation passes; otherwise isValidData shows its own message
                // dialog.
                if (isValidData())
                    editProfileUser();
                break;
            case R.id.imgBack:
                if (getActivity() != null)
                    getActivity().finish();
                break;
        }
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Shows the row first. A non-null area fills it. Null clears selectedArea and then clears the
     * row when the city has areas, or hides it when it has none.
     */
    private void areaSelected(Area area) {
        areaLayout.setVisibility(View.VISIBLE);
        selectedArea = area;
        if (selectedArea != null) {
            areaLayout.setValue(selectedArea.getName(), selectedArea.getDescription());
        } else {
            if (TransactionArea.getInstance().getAreasCount(getActivity(), Constants.getCity(getActivity()).getId()) > 0)
                areaLayout.reset();
            else
                areaLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only an OK result that carries data for request 100 changes the area, so a cancelled
        // picker keeps the current selection.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (requestCode == 100) {
                    // A missing extra yields null, which clears the selection through
                    // areaSelected.
                    Area area = data.getParcelableExtra(AREAS);
                    areaSelected(area);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    private void editProfileUser() {
        // The loader is shown and the whole root is disabled so no second submit or edit can start
        // while the request runs. onSuccess and onGetError undo both.
        roundedLoadingView.setVisibility(View.VISIBLE);
        enableDisableViewGroup(root, false);
        EditProfileUserReq editProfileUserReq = new EditProfileUserReq();
        editProfileUserReq.setFullName(name);
        // Without a selected area, the city id is sent as the location id; for example, city 7
        // with no areas sends 7.
        editProfileUserReq.setLocationId(selectedArea != null ? selectedArea.getId() : Constants.getCity(getActivity()).getId());

        EditProfileUserService.getInstance().editProfileUser(getContext(), getResources(), editProfileUserReq, new ResponseListener<EditProfileUserResponse>() {
            @Override
            public void onSuccess(EditProfileUserResponse body) {
                // The response can arrive after the fragment's view is destroyed, and this guard
                // skips all view work in that case.
                if (getView() != null && isAdded()) {
                    roundedLoadingView.setVisibility(View.GONE);
                    enableDisableViewGroup(root, true);
                    // A failed body goes to showErrorFromServer with its model-state errors and
                    // message. On success, the same values are written to the local store and the
                    // in-memory user; with no area selected, the user's existing location id is
                    // kept.
                    if (body.isSuccessed() && getActivity() != null) {
                        TransactionUser.getInstance().updateUserName(getActivity(), name);
                        TransactionUser.getInstance().updateLocationIdUser(getActivity(), selectedArea != null ? selectedArea.getId() : Constants.getUser(getActivity()).getLocationId());
                        Constants.getUser(getActivity()).setDisplayName(name);
                        Constants.getUser(getActivity()).setLocationId(selectedArea != null ? selectedArea.getId() : Constants.getUser(getActivity()).getLocationId());

                        CustomDialog customDialog = new CustomDialog(getActivity());
                        customDialog.setLottieAnim("tick.json", 0);
                        customDialog.setDescription(body.getMessage());
                        customDialog.setOkListener(getString(R.string.ok), v -> customDialog.dismiss());
                        customDialog.show();

                    } else
                        showErrorFromServer(body.getModelStateErrors(), body.getMessage());
                }
            }

            @Override
            public void onGetError(String msg) {
                if (getView() != null && isAdded()) {
                    roundedLoadingView.setVisibility(View.GONE);
                    enableDisableViewGroup(root, true);
                    // Service errors are shown as a short toast once the UI is restored.
                    Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onAuthorization() {
                // An authorization failure signs the user out locally and opens login. It needs
                // only the activity, not the view.
                if (getActivity() != null) {
                    Intent i = new Intent(getActivity(), LoginActivity.class);
                    Constants.setCurrentUser(null);
                    TransactionUser.getInstance().deleteUsr(getActivity());
                    startActivity(i);
                    getActivity().finish();
                }
            }
        });
    }

    private boolean isValidData() {
        // Collects every problem so one dialog lists them all rather than stopping at the first.
        ArrayList<String> arrayList = new ArrayList<>();

        if (tvAccount.getText().length() == 0)
            arrayList.add(getString(R.string.enter_title, "نام "));
        // An area is required only when the current city has at least one area, and the row also
        // shows the error inline.
        if (selectedArea == null && TransactionArea.getInstance().getAreasCount(getActivity(), Constants.getCity(getActivity()).getId()) > 0) {
            String str = getResources().getString(R.string.select_area);
            areaLayout.setError(str);
            arrayList.add(str);
        }
        if (arrayList.size() > 0) {
            showInfoDialog(getString(R.string.fill_following), arrayList);
            return false;
        }
        return true;
    }
    /**
     * Adds the picker above the profile in frameLayout and puts it on the back stack under tag, so
     * back removes it and shows the profile again.
     */
    public void loadFragment(LocationSelectFragment locationSelectFragment, String tag) {
        if (getActivity() != null) {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.setCustomAnimations(
                    R.anim.enter,
                    R.anim.exit,
                    R.anim.pop_enter,
                    R.anim.pop_exit);

            ft.add(R.id.frameLayout, locationSelectFragment, tag);
            ft.addToBackStack(tag);
            ft.commit();
        }
    }
}
