/*
 * Shows every weapon of one kind as upgrade trees. onAttach loads the kind record and all weapon
 * rows of that kind, and findRoot picks the rows with parentId 0. For each root, getWeaponTree
 * walks the children depth first, and the resulting rows fill one table per root. The same ordered
 * list is handed to TableViewListener, so listener indices line up with table rows. onDetach
 * closes the database.
 */
package org.app.latou.hunternote.fragment.detail;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.app.latou.hunternote.R;
import org.app.latou.hunternote.activity.DetailActivity;
import org.app.latou.hunternote.listener.TableViewListener;
import org.app.latou.hunternote.model.WeaponDataModel;
import org.app.latou.hunternote.model.WeaponModel;
import org.app.latou.hunternote.tools.DBManager;
import org.app.latou.hunternote.tools.FragmentInitTool;
import org.app.latou.hunternote.tools.SlotStrTool;

public class WeaponFragment extends Fragment {
    private Context mContext;
    private List<WeaponDataModel> weaponDataModels;
    private static WeaponFragment instance;
    private WeaponModel weaponModel;
    private DBManager dbManager;
    private int id;

    public static WeaponFragment getInstance() {
        if (instance == null) {
            instance = new WeaponFragment();
        }
        return instance;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        // Here the host's id is a kind id: it fetches both the kind record and every data row
        // whose kindId equals it.
        this.id = ((DetailActivity) this.mContext).getId();
        dbManager = DBManager.getInstance(this.mContext);
        weaponModel = dbManager.queryWeaponById(id);
        weaponDataModels = dbManager.queryWeaponDataByKindId(id);
    }

    @Override
    public void onDetach() {
        dbManager.closeDB();
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentInitTool initTool = new FragmentInitTool(mContext);
        LinearLayout mainLayout = (LinearLayout) inflater.inflate(R.layout.detail_layout_main, null);
        List<WeaponDataModel> roots = findRoot();
        for (WeaponDataModel model : roots) {
            LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.table_layout, null, false);
            List<WeaponDataModel> myTree = new ArrayList<>();
            getWeaponTree(model, 0, myTree);
            String[][] body = new String[myTree.size()][4];
            // bookmark has the same shape as body; only column 0 gets the kind's small icon, and
            // the other columns stay null.
            Bitmap[][] bookmark = new Bitmap[body.length][body[0].length];
            for (int i = 0; i < myTree.size(); i++) {
                WeaponDataModel temp = myTree.get(i);
                body[i][0] = temp.name;
                body[i][1] = temp.attackDisplay + "";
                body[i][2] = SlotStrTool.getSlotStr(temp.slots);
                // kinds 12 and 13 show their special ammo instead of an element
                if (temp.kindId == 12 || temp.kindId == 13) {
                    body[i][3] = temp.specialAmmo;
                } else {
                    String str = "";
                    if (temp.elementType != null && temp.elementValue != null && !temp.elementType.equals("") && !temp.elementValue.equals("")) {
                        str =
                                temp.elementAwake ?
                                        ("(" + temp.elementType + temp.elementValue + ")")
                                        : (temp.elementType + temp.elementValue);
                    }
                    body[i][3] = str;
                }
                bookmark[i][0] = weaponModel.icons;
                for (int j = 1; j < bookmark[0].length; j++) {
                    bookmark[i][j] = null;
                }
            }
            // The listener receives myTree itself, whose indices match the body rows.
            TableViewListener listener = new TableViewListener(0, myTree, getContext());
            String title = model.name + " " + mContext.getString(R.string.tree);
            initTool.initTableView(layout, title,
                    new String[]{
                            mContext.getString(R.string.upgrade_tree),
                            mContext.getString(R.string.attack),
                            mContext.getString(R.string.slots),
                            myTree.get(0).kindId == 12 || myTree.get(0).kindId == 13 ?
                                    mContext.getString(R.string.special_ammo) :
                                    mContext.getString(R.string.element)
                    },
                    null,
                    body,
                    bookmark,
                    listener);
            mainLayout.addView(layout);
        }
        return mainLayout;
    }

    /**
     * Pre-order traversal: it adds father, then each child subtree in findChildren order, so
     * descendants directly follow their parent. Depth 0 gets no prefix, depth 1 gets one branch
     * character, and depth 2 gets two, the first followed by a different one. The prefix is
     * written into the model's own name field, which the table then displays.
     */
    public void getWeaponTree(WeaponDataModel father, int level, List<WeaponDataModel> tree) {
        // prefix the name with branch symbols according to its depth in the tree
        String str = "";
        for (int i = 0; i < level; i++) {
            if (i == 0) {
                str+= "\u251c";
            } else {
                str+= "\u2534";
            }
        }
        father.name = str + father.name;
        tree.add(father);
        List<WeaponDataModel> children = findChildren(father.id);
        if (children.size() == 0) {
            return;
        } else {
            for (WeaponDataModel child : children) {
                getWeaponTree(child, level + 1, tree);
            }
        }
    }

    /**
     * Linear scan over all rows loaded for the kind, keeping their query order. It returns an
     * empty list when no row names pid as its parent, which ends the recursion.
     */
    public List<WeaponDataModel> findChildren(int pid) {
        List<WeaponDataModel> result = new ArrayList<>();
        for (WeaponDataModel model : weaponDataModels) {
            if (model.parentId == pid) {
                result.add(model);
            }
        }
        return result;
    }

    /**
     * Each row with parentId 0 starts a separate tree, so a kind with two such rows shows two
     * tables.
     */
    public List<WeaponDataModel> findRoot() {
        List<WeaponDataModel> result = new ArrayList<>();
        for (WeaponDataModel model : weaponDataModels) {
            if (model.parentId == 0) {
                result.add(model);
            }
        }
        return result;
    }
}
