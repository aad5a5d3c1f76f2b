package com.lannoren.appmakerstorenative.gadgets.take_away;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.lannoren.appmakerstorenative.R;

/**
 * The take-away gadget: its screens above a bottom bar. It is started with the gadget's id and
 * currency, which every screen gets in its arguments; it opens on the order history.
 */
public class TakeAwayActivity extends AppCompatActivity {

    private BottomBarController bottomBarController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_away);
        Bundle arguments = new Bundle();
        arguments.putLong(TakeAwayBaseFragment.GADGET_ID_ARG, getIntent().getLongExtra(TakeAwayBaseFragment.GADGET_ID_ARG, 0));
        arguments.putString(TakeAwayBaseFragment.CURRENCY_ARG, getIntent().getStringExtra(TakeAwayBaseFragment.CURRENCY_ARG));
        bottomBarController = new BottomBarController(this, arguments);
        if (savedInstanceState == null) {
            bottomBarController.openActivityById(R.id.btnHistory);
        }
    }

    public BottomBarController getBottomBarController() {
        return bottomBarController;
    }
}
