/*
 * Builds the shared pager page: a vertical list of rows, an optional horizontal tab strip that
 * filters it, and an optional add button. Subclasses must set mContext, the list data and the
 * hasTabView, hasBtn and btnText flags in onAttach, because onCreateView reads them all while
 * inflating. The two abstract methods supply the rows and tab labels, and also set type and
 * tabImage as a side effect that init depends on.
 */
package org.app.latou.hunternote.fragment.viewpager;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.List;

import org.app.latou.hunternote.R;
import org.app.latou.hunternote.adapter.HorizontalAdapter;
import org.app.latou.hunternote.adapter.RecyclerViewAdapter;

public abstract class ViewPagerBaseFragment extends Fragment implements View.OnClickListener {

    public Context mContext;
    public int tabImage;
    public int type;
    private boolean hasTabView = true;
    private boolean hasBtn = false;
    public String btnText;

    private RecyclerViewAdapter recViewAdapter;
    private Button addBtn;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pager_layout_main, null);

        init(view);

        return view;
    }

    private void init(View view) {
        RecyclerView recView = view.findViewById(R.id.rec_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        // Arguments are evaluated left to right, so getViewData runs before type is read and its
        // assignment takes effect; a subclass that never sets type leaves it 0, which is passed as
        // 1.
        recViewAdapter = new RecyclerViewAdapter(mContext, getViewData(), type == 0 ? 1 : type);

        // A non-null tab list must hold at least one label, since its first entry becomes the
        // starting filter; without tabs the adapter is given null.
        if (getTabData() != null)
            recViewAdapter.updateData((String) getTabData().get(0));
        else
            recViewAdapter.updateData(null);

        recView.setHasFixedSize(true);
        recView.setLayoutManager(layoutManager);
        recView.setAdapter(recViewAdapter);

        RecyclerView tabView = view.findViewById(R.id.tab_view);
        if (hasTabView) {
            LinearLayoutManager tabLayout = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            HorizontalAdapter tabAdapter = new HorizontalAdapter(mContext, getTabData(), tabImage, recViewAdapter);
            tabView.setLayoutManager(tabLayout);
            tabView.setAdapter(tabAdapter);
        } else {
            ViewGroup vg = (ViewGroup) tabView.getParent();
            vg.removeView(tabView);
        }

        addBtn = view.findViewById(R.id.add_btn);
        if (!hasBtn) {
            ViewGroup vg = (ViewGroup) addBtn.getParent();
            vg.removeView(addBtn);
        } else {
            addBtn.setText(btnText);
            addBtn.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {

    }

    public RecyclerViewAdapter getRecViewAdapter() {
        return recViewAdapter;
    }

    public void setHasTabView(boolean hasTabView) {
        this.hasTabView = hasTabView;
    }

    public void setHasBtn(boolean hasBtn) {
        this.hasBtn = hasBtn;
    }

    public boolean isHasBtn() {
        return hasBtn;
    }

    /**
     * Assumes the button is still in the layout, which holds only while hasBtn was true when init
     * ran.
     */
    public void removeBtn() {
        ViewGroup vg = (ViewGroup) addBtn.getParent();
        vg.removeView(addBtn);
    }

    public abstract List getTabData();

    public abstract List getViewData();

}
