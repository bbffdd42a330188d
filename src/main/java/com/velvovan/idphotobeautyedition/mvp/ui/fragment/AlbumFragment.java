/*
 * Shows the locally stored photo album as a list, with a search box that filters it and an edit
 * mode for deleting several photos at once. The presenter loads or filters photos and calls back
 * showPhotos, which builds a fresh adapter each time. That adapter's listener routes row actions
 * (delete, export, print, open detail) back through the presenter or straight to an activity. Edit
 * mode lives in the adapter, and its change callback swaps the toolbar between the more button
 * with search and the cancel button with delete. Photos are reloaded on every resume, and edit
 * mode is turned off on every pause.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.kennyc.view.MultiStateView;
import com.velvovan.idphotobeautyedition.R;
import com.velvovan.idphotobeautyedition.app.util.ToastUtils;
import com.velvovan.idphotobeautyedition.contract.PhotoListView;
import com.velvovan.idphotobeautyedition.component.AlbumComponent;
import com.velvovan.idphotobeautyedition.component.DaggerAlbumComponent;
import com.velvovan.idphotobeautyedition.mvp.model.entity.db.PhotoEntity;
import com.velvovan.idphotobeautyedition.mvp.presenter.AlbumPresenter;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.album.PhotoDetailActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.home.ExportPhotoActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.home.PrintPhotoActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.adapter.album.AlbumAdapter;

import java.util.List;

/**
 * ================================================
 * 相册界面
 *
 * ================================================
 */
public class AlbumFragment extends BaseFragment<AlbumPresenter> implements PhotoListView {

    @BindView(R.id.iv_more_btn)
    ImageView ivMoreBtn;
    @BindView(R.id.tv_cancel_btn)
    TextView tvCancelBtn;
    @BindView(R.id.sv)
    SearchView sv;
    @BindView(R.id.iv_delete_btn)
    ImageView ivDeleteBtn;
    @BindView(R.id.rv_album)
    RecyclerView rv;
    @BindView(R.id.msv)
    MultiStateView msv;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;

    /**
     * Null until the first showPhotos call and replaced on each later call, so selections and edit
     * mode do not survive a reload.
     */
    private AlbumAdapter albumAdapter;

    public static AlbumFragment newInstance() {
        return new AlbumFragment();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (albumAdapter != null) {
            // Turning off edit mode here means the screen is back in browse mode when the user
            // returns to it.
            albumAdapter.setEditMode(false);
        }
    }

    @OnClick({R.id.tv_refresh_btn})
    void onRefreshClicked() {
        if (mPresenter != null) {
            mPresenter.loadPhotos();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the list matches the store each time the fragment becomes
        // visible.
        if (mPresenter != null) {
            mPresenter.loadPhotos();
        }
    }

    @OnClick({R.id.iv_more_btn, R.id.iv_delete_btn, R.id.tv_cancel_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_more_btn:
                if (mPresenter != null) {
                    mPresenter.showPopupMenu(view);
                }
                break;
            case R.id.iv_delete_btn:
                if (mPresenter != null) {
                    // Deletes every row currently selected in edit mode in a single presenter
                    // call.
                    mPresenter.deletePhotos(albumAdapter.getSelectedPhotos());
                }
                break;
            case R.id.tv_cancel_btn:
                // Cancel only ends edit mode; setRefreshing is this view's hook for turning edit
                // mode on and off.
                setRefreshing(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        AlbumComponent.Builder builder = DaggerAlbumComponent.builder();
        builder.appComponent(appComponent);
        builder.albumModule(this);
        // Building the component with this fragment as the module argument and then injecting
        // fills mPresenter. The null checks elsewhere guard calls made before injection or without
        // it.
        builder.build().inject(this);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        if (albumAdapter != null) {
            albumAdapter.setEditMode(refreshing);
        }
    }

    @Override
    public void showPhotos(List<PhotoEntity> photos) {
        // A new layout manager and adapter are installed on every load, which also resets the
        // scroll position to the top.
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        albumAdapter = new AlbumAdapter(getContext(), photos);
        albumAdapter.setListener(new AlbumAdapter.AlbumActionListener() {

            @Override
            public void onDelete(PhotoEntity photo) {
                if (mPresenter != null) {
                    mPresenter.delete(photo);
                }
            }

            @Override
            public void onEditModeChanged(boolean editing) {
                // Editing hides the more button and the search box and shows cancel and delete.
                // INVISIBLE keeps their space, so the toolbar does not shift.
                ivMoreBtn.setVisibility(editing ? View.INVISIBLE : View.VISIBLE);
                tvCancelBtn.setVisibility(editing ? View.VISIBLE : View.INVISIBLE);
                sv.setVisibility(editing ? View.INVISIBLE : View.VISIBLE);
                ivDeleteBtn.setVisibility(editing ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onExport(PhotoEntity photo) {
                if (mPresenter != null) {
                    mPresenter.openPhotoEditor(photo, ExportPhotoActivity.class);
                }
            }

            @Override
            public void onPrint(PhotoEntity photo) {
                // A photo whose count is zero or negative cannot be printed, so the user sees a
                // toast instead of the print editor.
                if (photo.getCount() <= 0) {
                    ToastUtils.show("此类型不支持冲印");
                } else if (mPresenter != null) {
                    mPresenter.openPhotoEditor(photo, PrintPhotoActivity.class);
                }
            }

            @Override
            public void onItemClick(long photoId) {
                Intent intent = new Intent(getContext(), PhotoDetailActivity.class);
                // The detail screen receives the id as a long extra under the key "id".
                intent.putExtra("id", photoId);
                startActivity(intent);
            }
        });
        rv.setAdapter(albumAdapter);
    }

    @Override
    public void hideLoading() {
        llLoading.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        llLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_album, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Setting even a null click listener makes the overlay clickable, so while it is shown it
        // swallows taps meant for the list beneath.
        llLoading.setOnClickListener(null);
        llLoading.setVisibility(View.GONE);
        sv.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (mPresenter != null) {
                    // Both submit and every keystroke filter the list. Returning false keeps
                    // SearchView's default handling in place.
                    mPresenter.filterPhotos(query);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (mPresenter != null) {
                    mPresenter.filterPhotos(newText);
                }
                return false;
            }
        });
    }

    @Override
    public void setPageState(int state) {
        // The state is passed straight to MultiStateView, so it must be one of that view's state
        // constants.
        msv.setViewState(state);
    }

    @Override
    public void clearPlaceholder() {

    }
}
