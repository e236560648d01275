package com.lb.project;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.project.databinding.ItemSearchDramaBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest extends AppRun {

    @Test
    public void dataBindingUtilGivesTheAppsBindingThroughItsMapper() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_search_drama, null, false);
        assertTrue(binding instanceof ItemSearchDramaBindingImpl);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    @Test
    public void mapperRejectsAWrongTagAndLeavesUnknownLayouts() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(Robolectric.buildActivity(Activity.class).get());
        assertNull(mapper.getDataBinder(null, view, R.layout.item_buy_his));
        view.setTag("layout/other_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.item_search_drama));
    }
}
