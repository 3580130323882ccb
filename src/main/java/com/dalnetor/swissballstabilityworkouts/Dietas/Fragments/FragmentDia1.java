/*
 * Shows seven rows for one day, each with a tap target that opens a detail dialog and a round
 * check box whose state is kept in the "spWords" preferences file. In onCreateView each box is
 * restored from preferences before its listener is attached. Each later toggle writes the new
 * state back under a key that is itself read from preferences ("Cdia1_1" to "Cdia1_7"). onClick
 * maps each row ID to one of the inner classes Frag1 to Frag7, whose constructors build and show a
 * borderless dialog whose text comes from an integer stored under "dia1_1" to "dia1_7".
 */
package com.dalnetor.swissballstabilityworkouts.Dietas.Fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.uniquestudio.library.CircleCheckBox;
import com.dalnetor.swissballstabilityworkouts.R;

/**
 * The fragment is the click listener for all seven rows, so onClick has to tell them apart by view
 * ID.
 */
public class FragmentDia1 extends Fragment implements OnClickListener {

    /**
     * Set in onCreateView; the box listeners read the per-box key names through it each time they
     * fire, so it must be assigned before any box can be tapped.
     */
    SharedPreferences sp;
    /**
     * Rows tapped to open the detail dialogs; their IDs R.id.Button1 to R.id.Button7 are the cases
     * onClick matches.
     */
    LinearLayout Button1, Button2, Button3, Button4, Button5, Button6, Button7;

    /**
     * Kept as fields because each listener asks its own box for isChecked() when it fires.
     */
    CircleCheckBox checkBox, checkBox2, checkBox3, checkBox4, checkBox5, checkBox6, checkBox7;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragmento_detalle_comidas,
                container, false);

        // The layout must contain all seven row IDs; a missing one makes findViewById return null
        // and the setOnClickListener call that follows throw.
        Button1 = (LinearLayout) view.findViewById(R.id.Button1);
        Button1.setOnClickListener(this);
        Button2 = (LinearLayout) view.findViewById(R.id.Button2);
        Button2.setOnClickListener(this);
        Button3 = (LinearLayout) view.findViewById(R.id.Button3);
        Button3.setOnClickListener(this);
        Button4 = (LinearLayout) view.findViewById(R.id.Button4);
        Button4.setOnClickListener(this);
        Button5 = (LinearLayout) view.findViewById(R.id.Button5);
        Button5.setOnClickListener(this);
        Button6 = (LinearLayout) view.findViewById(R.id.Button6);
        Button6.setOnClickListener(this);
        Button7 = (LinearLayout) view.findViewById(R.id.Button7);
        Button7.setOnClickListener(this);

        ///////////CHECK BOX SHARED

        sp = getActivity().getSharedPreferences(
                "spWords", Context.MODE_PRIVATE);

        ///////////////// CHECK BOX 1
        checkBox = (CircleCheckBox) view.findViewById(R.id.circle_check_box);

        // Same "spWords" file as sp, so the key names and the box states live in one file.
        final SharedPreferences checkShare = getActivity().getSharedPreferences(
                "spWords", Context.MODE_PRIVATE);


        // One editor per box, created once and reused on every toggle; each apply() commits only
        // what was put since the previous one.
        final SharedPreferences.Editor checkEdit = checkShare.edit();

        // The flag is not stored under "Cdia1_1" but under the string saved at "Cdia1_1". For
        // example, if "Cdia1_1" holds "x", the state is the boolean at "x". If "Cdia1_1" is
        // absent, the key becomes the default "Data N/A".
        if (checkShare.contains(String.valueOf(sp.getString("Cdia1_1", "Data N/A")))) {

            // A present key is read as a boolean; the false default does not come into play
            // because contains() has just confirmed the key.
            boolean remBox = checkShare.getBoolean(String.valueOf(sp.getString("Cdia1_1", "Data N/A")), false);
            if (remBox) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }

        } else {
            // No stored state for this key yet, so the box starts unchecked.
            checkBox.setChecked(false);
        }

        // The listener is attached only after the restore above, so the setChecked calls there
        // cannot reach it and write back the value just read.
        checkBox.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                // Uses the box's current isChecked() rather than the checked argument; either
                // branch stores exactly that state.
                if (checkBox.isChecked()) {
                    // The name key is looked up again at each toggle, so if "Cdia1_1" has changed
                    // since the view was created, the state goes to the new key.
                    checkEdit.putBoolean(String.valueOf(sp.getString("Cdia1_1", "Data N/A")), true);
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so a read right after already sees the new value.
                    checkEdit.apply();
                } else {
                    checkEdit.putBoolean(String.valueOf(sp.getString("Cdia1_1", "Data N/A")), false);
                    checkEdit.apply();
                }
            }
        });

        ///////////////// CHECK BOX 2
        checkBox2 = (CircleCheckBox) view.findViewById(R.id.circle_check_box_2);

        final SharedPreferences checkShare2 = getActivity().getSharedPreferences(
                "spWords", Context.MODE_PRIVATE);


        final SharedPreferences.Editor checkEdit2 = checkShare2.edit();

        // Same scheme as box 1 with name key "Cdia1_2". If both "Cdia1_1" and "Cdia1_2" are
        // absent, boxes 1 and 2 read and write the same "Data N/A" flag, so checking one shows
        // both checked the next time the view is created.
        if (checkShare2.contains(String.valueOf(sp.getString("Cdia1_2", "Data N/A")))) {

            boolean remBox2 = checkShare2.getBoolean(String.valueOf(sp.getString("Cdia1_2", "Data N/A")), false);
            if (remBox2) {
                checkBox2.setChecked(true);
            } else {
                checkBox2.setChecked(false);
            }

        } else {
            checkBox2.setChecked(false);
        }

        checkBox2.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                // Stores the box's present state under the name read from "Cdia1_2" at this
                // moment.
                if (checkBox2.isChecked()) {
                    checkEdit2.putBoolean(String.valueOf(sp.getString("Cdia1_2", "Data N/A")), true);
                    checkEdit2.apply();
                } else {
                    checkEdit2.putBoolean(String.valueOf(sp.getString("Cdia1_2", "Data N/A")), false);
                    checkEdit2.apply();
                }
            }
        });

        ///////////////// CHECK BOX 3
        checkBox3 = (CircleCheckBox) view.findViewById(R.id.circle_check_box_3);

        final SharedPreferences checkShare3 = getActivity().getSharedPreferences(
                "spWords", Context.MODE_PRIVATE);


        final SharedPreferences.Editor checkEdit3 = checkShare3.edit();

        // Third box, name key "Cdia1_3"; restore-then-attach order as for box 1.
        if (checkShare3.contains(String.valueOf(sp.getString("Cdia1_3", "Data N/A")))) {

            boolean remBox3 = checkShare3.getBoolean(String.valueOf(sp.getString("Cdia1_3", "Data N/A")), false);
            if (remBox3) {
                checkBox3.setChecked(true);
            } else {
                checkBox3.setChecked(false);
            }

        } else {
            checkBox3.setChecked(false);
        }

        checkBox3.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if (checkBox3.isChecked()) {
                    checkEdit3.putBoolean(String.valueOf(sp.getString("Cdia1_3", "Data N/A")), true);
                    checkEdit3.apply();
                } else {
                    checkEdit3.putBoolean(String.valueOf(sp.getString("Cdia1_3", "Data N/A")), false);
                    checkEdit3.apply();
                }
            }
        });

        ///////////////// CHECK BOX 4
        checkBox4 = (CircleCheckBox) view.findViewById(R.id.circle_check_box_4);

        final SharedPreferences checkShare4 = getActivity().getSharedPreferences(
                "spWords", Context.MODE_PRIVATE);


        final SharedPreferences.Editor checkEdit4 = checkShare4.edit();

        // Fourth box, name key "Cdia1_4"; an absent name key again falls back to the shared "Data
        // N/A".
        if (checkShare4.contains(String.valueOf(sp.getString("Cdia1_4", "Data N/A")))) {

            boolean remBox4 = checkShare4.getBoolean(String.valueOf(sp.getString("Cdia1_4", "Data N/A")), false);
            if (remBox4) {
                checkBox4.setChecked(true);
            } else {
                checkBox4.setChecked(false);
            }

        } else {
            checkBox4.setChecked(false);
        }

        checkBox4.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if (checkBox4.isChecked()) {
                    checkEdit4.putBoolean(String.valueOf(sp.getString("Cdia1_4", "Data N/A")), true);
                    checkEdit4.apply();
                } else {
                    checkEdit4.putBoolean(String.valueOf(sp.getString("Cdia1_4", "Data N/A")), false);
                    checkEdit4.apply();
                }
            }
        });

        ///////////////// CHECK BOX 5
        checkBox5 = (CircleCheckBox) view.findViewById(R.id.circle_check_box_5);

        final SharedPreferences checkShare5 = getActivity().getSharedPreferences(
                "spWords", Context.MODE_PRIVATE);


        final SharedPreferences.Editor checkEdit5 = checkShare5.edit();

        // Fifth box, name key "Cdia1_5".
        if (checkShare5.contains(String.valueOf(sp.getString("Cdia1_5", "Data N/A")))) {

            boolean remBox5 = checkShare5.getBoolean(String.valueOf(sp.getString("Cdia1_5", "Data N/A")), false);
            if (remBox5) {
                checkBox5.setChecked(true);
            } else {
                checkBox5.setChecked(false);
            }

        } else {
            checkBox5.setChecked(false);
        }

        checkBox5.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if (checkBox5.isChecked()) {
                    checkEdit5.putBoolean(String.valueOf(sp.getString("Cdia1_5", "Data N/A")), true);
                    checkEdit5.apply();
                } else {
                    checkEdit5.putBoolean(String.valueOf(sp.getString("Cdia1_5", "Data N/A")), false);
                    checkEdit5.apply();
                }
            }
        });

        ///////////////// CHECK BOX 6
        checkBox6 = (CircleCheckBox) view.findViewById(R.id.circle_check_box_6);

        final SharedPreferences checkShare6 = getActivity().getSharedPreferences(
                "spWords", Context.MODE_PRIVATE);


        final SharedPreferences.Editor checkEdit6 = checkShare6.edit();

        // Sixth box, name key "Cdia1_6".
        if (checkShare6.contains(String.valueOf(sp.getString("Cdia1_6", "Data N/A")))) {

            boolean remBox6 = checkShare6.getBoolean(String.valueOf(sp.getString("Cdia1_6", "Data N/A")), false);
            if (remBox6) {
                checkBox6.setChecked(true);
            } else {
                checkBox6.setChecked(false);
            }

        } else {
            checkBox6.setChecked(false);
        }

        checkBox6.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if (checkBox6.isChecked()) {
                    checkEdit6.putBoolean(String.valueOf(sp.getString("Cdia1_6", "Data N/A")), true);
                    checkEdit6.apply();
                } else {
                    checkEdit6.putBoolean(String.valueOf(sp.getString("Cdia1_6", "Data N/A")), false);
                    checkEdit6.apply();
                }
            }
        });

        ///////////////// CHECK BOX 7
        checkBox7 = (CircleCheckBox) view.findViewById(R.id.circle_check_box_7);

        final SharedPreferences checkShare7 = getActivity().getSharedPreferences(
                "spWords", Context.MODE_PRIVATE);


        final SharedPreferences.Editor checkEdit7 = checkShare7.edit();

        // Seventh box, name key "Cdia1_7"; its editor is reused by the listener below for every
        // later toggle.
        if (checkShare7.contains(String.valueOf(sp.getString("Cdia1_7", "Data N/A")))) {

            boolean remBox7 = checkShare7.getBoolean(String.valueOf(sp.getString("Cdia1_7", "Data N/A")), false);
            if (remBox7) {
                checkBox7.setChecked(true);
            } else {
                checkBox7.setChecked(false);
            }

        } else {
            checkBox7.setChecked(false);
        }

        // Last listener; after this, all seven boxes persist their own changes without further
        // calls from the fragment.
        checkBox7.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if (checkBox7.isChecked()) {
                    checkEdit7.putBoolean(String.valueOf(sp.getString("Cdia1_7", "Data N/A")), true);
                    checkEdit7.apply();
                } else {
                    checkEdit7.putBoolean(String.valueOf(sp.getString("Cdia1_7", "Data N/A")), false);
                    checkEdit7.apply();
                }
            }
        });

        // The returned view has all row listeners attached and every box restored.
        return view;
    }


    @Override
    public void onClick(View arg0) {

        // Dispatches on the clicked view's ID; an ID outside the seven cases does nothing.
        switch (arg0.getId()) {
            case R.id.Button1:
                // The instance is not kept: its constructor builds and shows the dialog, which
                // stays open after the local variable goes out of scope. getContext() supplies the
                // fragment's host context for the dialog window.
                Frag1 one = new Frag1(getContext());
                break;
            case R.id.Button2:
                // Second row opens the dialog for "dia1_2"; each case pairs ButtonN with FragN.
                Frag2 two = new Frag2(getContext());
                break;
            case R.id.Button3:
                Frag3 three = new Frag3(getContext());
                break;
            case R.id.Button4:
                Frag4 four = new Frag4(getContext());
                break;
            case R.id.Button5:
                Frag5 five = new Frag5(getContext());
                break;
            case R.id.Button6:
                Frag6 six = new Frag6(getContext());
                break;
            case R.id.Button7:
                Frag7 seven = new Frag7(getContext());
                break;
        }
    }

    /**
     * Non-static inner class, so each instance holds a reference to the enclosing fragment; all of
     * its work happens in the constructor.
     */
    public class Frag1 {
        SharedPreferences sp;
        TextView comida;

        public Frag1(Context context) {
            final Dialog dialog = new Dialog(context);
            // Window features have to be requested before content is set, so this call must stay
            // ahead of setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Cancelable, so the Back key dismisses the dialog.
            dialog.setCancelable(true);
            // Replaces the default dialog background with transparency, so only what the layout
            // draws is visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    Color.TRANSPARENT));
            // All seven dialog classes inflate this same layout and differ only in the preference
            // key they read.
            dialog.setContentView(R.layout.fragmento_detalle_dieta);

            sp = context.getSharedPreferences(
                    "spWords", Context.MODE_PRIVATE);
            sp.getInt("dia1_1",0);
            // Looked up through the dialog, which only works after setContentView has installed
            // the layout.
            comida = (TextView) dialog.findViewById(R.id.dia1);
            // The int overload of setText treats its argument as a string resource ID, so the text
            // shown is the resource whose ID was stored under "dia1_1".
            comida.setText(sp.getInt("dia1_1",0));
            // Shown last, so the text is already in place when the dialog appears.
            dialog.show();
        }
    };

    /**
     * Same as Frag1 but reads "dia1_2"; opened from Button2.
     */
    public class Frag2 {
        SharedPreferences sp;
        TextView comida;

        public Frag2(Context context) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);

            sp = context.getSharedPreferences(
                    "spWords", Context.MODE_PRIVATE);
            sp.getInt("dia1_2",0);
            comida = (TextView) dialog.findViewById(R.id.dia1);
            // Resolves the stored int as a string resource ID, as in Frag1.
            comida.setText(sp.getInt("dia1_2",0));
            dialog.show();
        }
    };

    /**
     * Same as Frag1 but reads "dia1_3"; opened from Button3.
     */
    public class Frag3 {
        SharedPreferences sp;
        TextView comida;

        public Frag3(Context context) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);

            sp = context.getSharedPreferences(
                    "spWords", Context.MODE_PRIVATE);
            sp.getInt("dia1_3",0);
            comida = (TextView) dialog.findViewById(R.id.dia1);
            comida.setText(sp.getInt("dia1_3",0));
            dialog.show();
        }
    };

    /**
     * Same as Frag1 but reads "dia1_4"; opened from Button4.
     */
    public class Frag4 {
        SharedPreferences sp;
        TextView comida;

        public Frag4(Context context) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);

            sp = context.getSharedPreferences(
                    "spWords", Context.MODE_PRIVATE);
            sp.getInt("dia1_4",0);
            comida = (TextView) dialog.findViewById(R.id.dia1);
            comida.setText(sp.getInt("dia1_4",0));
            dialog.show();
        }
    };

    /**
     * Same as Frag1 but reads "dia1_5"; opened from Button5.
     */
    public class Frag5 {
        SharedPreferences sp;
        TextView comida;

        public Frag5(Context context) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);

            sp = context.getSharedPreferences(
                    "spWords", Context.MODE_PRIVATE);
            sp.getInt("dia1_5",0);
            comida = (TextView) dialog.findViewById(R.id.dia1);
            comida.setText(sp.getInt("dia1_5",0));
            dialog.show();
        }
    };

    /**
     * Same as Frag1 but reads "dia1_6"; opened from Button6.
     */
    public class Frag6 {
        SharedPreferences sp;
        TextView comida;

        public Frag6(Context context) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);

            sp = context.getSharedPreferences(
                    "spWords", Context.MODE_PRIVATE);
            sp.getInt("dia1_6",0);
            comida = (TextView) dialog.findViewById(R.id.dia1);
            comida.setText(sp.getInt("dia1_6",0));
            dialog.show();
        }
    };

    /**
     * Same as Frag1 but reads "dia1_7"; opened from Button7.
     */
    public class Frag7 {
        SharedPreferences sp;
        TextView comida;

        public Frag7(Context context) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);

            sp = context.getSharedPreferences(
                    "spWords", Context.MODE_PRIVATE);
            sp.getInt("dia1_7",0);
            comida = (TextView) dialog.findViewById(R.id.dia1);
            // The TextView ID is R.id.dia1 in every variant because they share one layout; only
            // the preference key changes.
            comida.setText(sp.getInt("dia1_7",0));
            dialog.show();
        }
    };

}
