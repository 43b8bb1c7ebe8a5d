/*
 * Checks that TableViewAdapter's cell and column-header holders, when bound again to a different
 * model, show only the newest model's text and image.
 */
package org.app.latou.hunternote;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import java.util.Arrays;

import org.app.latou.hunternote.adapter.TableViewAdapter;
import org.app.latou.hunternote.model.CellModel;
import org.app.latou.hunternote.model.ColumnHeaderModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A table's holders are reused for other cells, as a scrolling table does. */
@RunWith(RobolectricTestRunner.class)
public class TableViewAdapterTest {

    @Test
    public void aReusedHolderShowsTheImageAndTextOfItsNextCell() {
        Context context = RuntimeEnvironment.getApplication();
        TableViewAdapter adapter = new TableViewAdapter(context);
        FrameLayout parent = new FrameLayout(context);

        AbstractViewHolder cell = (AbstractViewHolder) adapter.onCreateCellViewHolder(parent, 0);
        // Two binds with a null second argument come before the bind with a text and a drawable.
        // Afterwards exactly one TextView with that text and one ImageView must remain, so the
        // earlier binds leave nothing behind.
        adapter.onBindCellViewHolder(cell, new CellModel("1", null), 0, 0);
        adapter.onBindCellViewHolder(cell, new CellModel("2", null), 0, 1);
        adapter.onBindCellViewHolder(cell, new CellModel("3", "Iron Ore", R.drawable.ic_fire), 0, 2);
        assertEquals(Arrays.asList("Iron Ore"), Ui.texts(cell.itemView));
        assertEquals(1, Ui.all(cell.itemView, ImageView.class).size());

        AbstractViewHolder header = (AbstractViewHolder) adapter.onCreateColumnHeaderViewHolder(parent, 0);
        // ColumnHeaderModel(0) is bound twice before the named header with an icon, and the same
        // single text and image are expected afterwards.
        adapter.onBindColumnHeaderViewHolder(header, new ColumnHeaderModel(0), 0);
        adapter.onBindColumnHeaderViewHolder(header, new ColumnHeaderModel(0), 1);
        adapter.onBindColumnHeaderViewHolder(header, new ColumnHeaderModel("Fire", R.drawable.ic_fire), 2);
        assertEquals(Arrays.asList("Fire"), Ui.texts(header.itemView));
        assertEquals(1, Ui.all(header.itemView, ImageView.class).size());
    }
}
