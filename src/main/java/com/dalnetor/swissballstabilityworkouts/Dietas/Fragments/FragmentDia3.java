/*
 * Builds one day's meal screen with seven tappable rows, each of which opens a detail dialog, and
 * seven circular check boxes whose ticked state survives restarts. All state lives in the private
 * "spWords" preferences file. onCreateView first restores each box from a boolean whose key is
 * itself a string read from that file under "Cdia3_1" to "Cdia3_7", then attaches a listener that
 * writes the box's state back under the same derived key. A tap on a row reaches onClick, which
 * constructs one of Frag1 to Frag7, and each constructor builds and shows its dialog at once,
 * filled from the integer stored under "dia1_1" to "dia1_7".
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
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.uniquestudio.library.CircleCheckBox;
import com.dalnetor.swissballstabilityworkouts.R;

/**
 * The fragment is its own click listener for all seven rows, so onClick tells them apart by view
 * id.
 */
public class FragmentDia3 extends Fragment implements View.OnClickListener {


    /**
     * Button1 to Button7 are paired by position with Frag1 to Frag7 in onClick; they are
     * LinearLayouts, which become clickable through setOnClickListener.
     */
    LinearLayout Button1, Button2, Button3, Button4, Button5, Button6, Button7;
    /**
     * Assigned in onCreateView and read again by every check box listener to rebuild its key, so
     * it must be set before any listener can fire.
     */
    SharedPreferences sp;

    /**
     * One box per row; box N is tied to whatever key name is stored under "Cdia3_N".
     */
    CircleCheckBox checkBox;
    CircleCheckBox checkBox2;
    CircleCheckBox checkBox3;
    CircleCheckBox checkBox4;
    CircleCheckBox checkBox5;
    CircleCheckBox checkBox6;
    CircleCheckBox checkBox7;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragmento_detalle_comidas, container, false);

        // Each lookup is used straight away, so the inflated layout must contain every one of
        // these ids, or the following setOnClickListener call throws a NullPointerException on the
        // null result.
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

        // Every pref handle below opens this same "spWords" file, so reads through sp and writes
        // through the editors see the same entries.
        sp = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Box 1 is restored before it gets a listener. The key takes two steps:
        // sp.getString("Cdia3_1") yields a key name, and that name then indexes the stored
        // boolean.
        checkBox = (CircleCheckBox) view.findViewById(R.id.circle_check_box);
        SharedPreferences pref = getActivity().getSharedPreferences("spWords",Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = pref.edit();

        // Taken together, this nested test ticks the box only when the derived key exists and
        // holds true; a missing key and a stored false both leave it clear. Example: if "Cdia3_1"
        // holds "oats" and "oats" holds true, the box starts ticked. If "Cdia3_1" itself is
        // absent, the fallback text "Data N/A" becomes the key, and every box whose Cdia3 entry is
        // missing reads and writes that one shared boolean.
        if (pref.contains(String.valueOf(sp.getString("Cdia3_1", "Data N/A")))) {

            if(pref.getBoolean(String.valueOf(sp.getString("Cdia3_1", "Data N/A")), false)){
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }

        } else {
            checkBox.setChecked(false);
        }

        // The listener is attached only after the restore above, so the setChecked calls there do
        // not echo the loaded value back into storage.
        checkBox.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                // Reads the box's own state rather than the isChecked argument. Both branches
                // rebuild the key from "Cdia3_1" at the moment of the change, so if that entry
                // changes, later state is saved under the new name.
                if (checkBox.isChecked()) {
                    editor.putBoolean(String.valueOf(sp.getString("Cdia3_1", "Data N/A")), true);
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so the UI thread does not wait; the editor captured above is
                    // reused for every later change.
                    editor.apply();
                } else {
                    editor.putBoolean(String.valueOf(sp.getString("Cdia3_1", "Data N/A")), false);
                    editor.apply();
                }
            }
        });

        // Boxes 2 to 7 repeat the box 1 steps exactly, each with its own "Cdia3_N" entry and its
        // own editor, so a change to one block has to be made in all seven.
        checkBox2 = (CircleCheckBox) view.findViewById(R.id.circle_check_box_2);
        SharedPreferences pref2 = getActivity().getSharedPreferences("spWords",Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor2 = pref2.edit();

        if (pref2.contains(String.valueOf(sp.getString("Cdia3_2", "Data N/A")))) {

            if(pref2.getBoolean(String.valueOf(sp.getString("Cdia3_2", "Data N/A")), false)){
                checkBox2.setChecked(true);
            } else {
                checkBox2.setChecked(false);
            }

        } else {
            checkBox2.setChecked(false);
        }

        checkBox2.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (checkBox2.isChecked()) {
                    editor2.putBoolean(String.valueOf(sp.getString("Cdia3_2", "Data N/A")), true);
                    editor2.apply();
                } else {
                    editor2.putBoolean(String.valueOf(sp.getString("Cdia3_2", "Data N/A")), false);
                    editor2.apply();
                }
            }
        });
        // Box 3 follows the same restore-then-listen order, with its key name taken from
        // "Cdia3_3".
        checkBox3 = (CircleCheckBox) view.findViewById(R.id.circle_check_box_3);
        SharedPreferences pref3 = getActivity().getSharedPreferences("spWords",Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor3 = pref3.edit();

        if (pref3.contains(String.valueOf(sp.getString("Cdia3_3", "Data N/A")))) {

            if(pref3.getBoolean(String.valueOf(sp.getString("Cdia3_3", "Data N/A")), false)){
                checkBox3.setChecked(true);
            } else {
                checkBox3.setChecked(false);
            }

        } else {
            checkBox3.setChecked(false);
        }

        checkBox3.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (checkBox3.isChecked()) {
                    editor3.putBoolean(String.valueOf(sp.getString("Cdia3_3", "Data N/A")), true);
                    editor3.apply();
                } else {
                    editor3.putBoolean(String.valueOf(sp.getString("Cdia3_3", "Data N/A")), false);
                    editor3.apply();
                }
            }
        });

        checkBox4 = (CircleCheckBox) view.findViewById(R.id.circle_check_box_4);
        SharedPreferences pref4 = getActivity().getSharedPreferences("spWords",Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor4 = pref4.edit();

        if (pref4.contains(String.valueOf(sp.getString("Cdia3_4", "Data N/A")))) {

            if(pref4.getBoolean(String.valueOf(sp.getString("Cdia3_4", "Data N/A")), false)){
                checkBox4.setChecked(true);
            } else {
                checkBox4.setChecked(false);
            }

        } else {
            checkBox4.setChecked(false);
        }

        checkBox4.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (checkBox4.isChecked()) {
                    editor4.putBoolean(String.valueOf(sp.getString("Cdia3_4", "Data N/A")), true);
                    editor4.apply();
                } else {
                    editor4.putBoolean(String.valueOf(sp.getString("Cdia3_4", "Data N/A")), false);
                    editor4.apply();
                }
            }
        });

        // Box 5 follows the same order, with its key name taken from "Cdia3_5".
        checkBox5 = (CircleCheckBox) view.findViewById(R.id.circle_check_box_5);
        SharedPreferences pref5 = getActivity().getSharedPreferences("spWords",Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor5 = pref5.edit();

        if (pref5.contains(String.valueOf(sp.getString("Cdia3_5", "Data N/A")))) {

            if(pref5.getBoolean(String.valueOf(sp.getString("Cdia3_5", "Data N/A")), false)){
                checkBox5.setChecked(true);
            } else {
                checkBox5.setChecked(false);
            }

        } else {
            checkBox5.setChecked(false);
        }

        checkBox5.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (checkBox5.isChecked()) {
                    editor5.putBoolean(String.valueOf(sp.getString("Cdia3_5", "Data N/A")), true);
                    editor5.apply();
                } else {
                    editor5.putBoolean(String.valueOf(sp.getString("Cdia3_5", "Data N/A")), false);
                    editor5.apply();
                }
            }
        });

        checkBox6 = (CircleCheckBox) view.findViewById(R.id.circle_check_box_6);
        SharedPreferences pref6 = getActivity().getSharedPreferences("spWords",Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor6 = pref6.edit();

        if (pref6.contains(String.valueOf(sp.getString("Cdia3_6", "Data N/A")))) {

            if(pref6.getBoolean(String.valueOf(sp.getString("Cdia3_6", "Data N/A")), false)){
                checkBox6.setChecked(true);
            } else {
                checkBox6.setChecked(false);
            }

        } else {
            checkBox6.setChecked(false);
        }

        checkBox6.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (checkBox6.isChecked()) {
                    editor6.putBoolean(String.valueOf(sp.getString("Cdia3_6", "Data N/A")), true);
                    editor6.apply();
                } else {
                    editor6.putBoolean(String.valueOf(sp.getString("Cdia3_6", "Data N/A")), false);
                    editor6.apply();
                }
            }
        });

        // This is the last box; its key name comes from "Cdia3_7", and it is the box on the same
        // screen as Button7.
        checkBox7 = (CircleCheckBox) view.findViewById(R.id.circle_check_box_7);
        SharedPreferences pref7 = getActivity().getSharedPreferences("spWords",Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor7 = pref7.edit();

        if (pref7.contains(String.valueOf(sp.getString("Cdia3_7", "Data N/A")))) {

            if(pref7.getBoolean(String.valueOf(sp.getString("Cdia3_7", "Data N/A")), false)){
                checkBox7.setChecked(true);
            } else {
                checkBox7.setChecked(false);
            }

        } else {
            checkBox7.setChecked(false);
        }

        checkBox7.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (checkBox7.isChecked()) {
                    editor7.putBoolean(String.valueOf(sp.getString("Cdia3_7", "Data N/A")), true);
                    editor7.apply();
                } else {
                    editor7.putBoolean(String.valueOf(sp.getString("Cdia3_7", "Data N/A")), false);
                    editor7.apply();
                }
            }
        });

        // Returns the inflated tree without attaching it, since inflate was called with
        // attachToRoot false; the fragment framework adds it to container.
        return view;
    }

    /**
     * Receives taps from all seven rows registered in onCreateView.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.Button1:
                // The new object is not kept, because constructing it is enough: its constructor
                // shows the dialog. Each tap builds a fresh dialog from the current stored value.
                FragmentDia3.Frag1 dialog = new FragmentDia3.Frag1(getContext());
                break;
            case R.id.Button2:
                FragmentDia3.Frag2 dialog2 = new FragmentDia3.Frag2(getContext());
                break;
            case R.id.Button3:
                FragmentDia3.Frag3 dialog3 = new FragmentDia3.Frag3(getContext());
                break;
            case R.id.Button4:
                FragmentDia3.Frag4 dialog4 = new FragmentDia3.Frag4(getContext());
                break;
            case R.id.Button5:
                FragmentDia3.Frag5 dialog5 = new FragmentDia3.Frag5(getContext());
                break;
            case R.id.Button6:
                FragmentDia3.Frag6 dialog6 = new FragmentDia3.Frag6(getContext());
                break;
            case R.id.Button7:
                FragmentDia3.Frag7 dialog7 = new FragmentDia3.Frag7(getContext());
                break;
        }


    }

    /**
     * This is a non-static inner class, so it can only be created through a FragmentDia3 instance,
     * as onClick does. Its constructor does all of the work.
     */
    public class Frag1
    {
        TextView comida;
        SharedPreferences sp;

        public Frag1(Context ctx)
        {
            // Built on the context passed in, which onClick supplies from getContext().
            Dialog dialog = new Dialog(ctx);
            // This must come before setContentView, because Android only accepts window features
            // before content is set; it removes the title bar.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            // A transparent window background means only what fragmento_detalle_dieta draws is
            // visible, without the default dialog frame behind it.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);
            sp = ctx.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            // Reads the integer stored under "dia1_1", with 0 as the default.
            int id = sp.getInt("dia1_1", 0);
            comida = (TextView) dialog.findViewById(R.id.dia1);
            // setText(int) treats the number as a string resource id and shows that resource's
            // text, so "dia1_1" has to hold an R.string id rather than the text itself.
            comida.setText(sp.getInt("dia1_1",0));
            // Shown at once. setCancelable(true) above lets the back key dismiss the dialog.
            dialog.show();
        }
    }
    /**
     * Same steps as Frag1, but it reads "dia1_2"; it is opened from Button2.
     */
    public class Frag2 {
        TextView comida;
        SharedPreferences sp;

        public Frag2(Context ctx) {
            Dialog dialog = new Dialog(ctx);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);
            sp = ctx.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            int id = sp.getInt("dia1_2", 0);
            comida = (TextView) dialog.findViewById(R.id.dia1);
            comida.setText(sp.getInt("dia1_2", 0));
            dialog.show();
        }
    }

    /**
     * Same steps as Frag1, reading "dia1_3"; it is opened from Button3.
     */
    public class Frag3 {
        TextView comida;
        SharedPreferences sp;

        public Frag3(Context ctx) {

            Dialog dialog = new Dialog(ctx);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);
            sp = ctx.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            int id = sp.getInt("dia1_3", 0);
            comida = (TextView) dialog.findViewById(R.id.dia1);
            comida.setText(sp.getInt("dia1_3", 0));
            dialog.show();
        }
    }

    /**
     * Same steps as Frag1, reading "dia1_4"; it is opened from Button4.
     */
    public class Frag4 {
        TextView comida;
        SharedPreferences sp;

        public Frag4(Context ctx) {

            Dialog dialog = new Dialog(ctx);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);
            sp = ctx.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            int id = sp.getInt("dia1_4", 0);
            comida = (TextView) dialog.findViewById(R.id.dia1);
            comida.setText(sp.getInt("dia1_4", 0));
            dialog.show();
        }
    }
    /**
     * Same steps as Frag1, reading "dia1_5"; it is opened from Button5.
     */
    public class Frag5 {
        TextView comida;
        SharedPreferences sp;
        public Frag5(Context ctx) {

            Dialog dialog = new Dialog(ctx);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);
            sp = ctx.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            int id = sp.getInt("dia1_5", 0);
            comida = (TextView) dialog.findViewById(R.id.dia1);
            comida.setText(sp.getInt("dia1_5", 0));
            dialog.show();

        }
    }

    /**
     * Same steps as Frag1, reading "dia1_6"; it is opened from Button6.
     */
    public class Frag6 {
        TextView comida;
        SharedPreferences sp;
        public Frag6(Context ctx){

            Dialog dialog = new Dialog(ctx);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);
            sp = ctx.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            int id = sp.getInt("dia1_6", 0);
            comida = (TextView) dialog.findViewById(R.id.dia1);
            comida.setText(sp.getInt("dia1_6", 0));
            dialog.show();

        }
    }

    /**
     * Same steps as Frag1, reading "dia1_7"; it is opened from Button7, the last case in onClick.
     */
    public class Frag7 {
        TextView comida;
        SharedPreferences sp;
        public Frag7 (Context ctx) {

            Dialog dialog = new Dialog(ctx);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);
            sp = ctx.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            int id = sp.getInt("dia1_7", 0);
            comida = (TextView) dialog.findViewById(R.id.dia1);
            // As in the other dialogs, the stored number is used as a string resource id, not as
            // literal text.
            comida.setText(sp.getInt("dia1_7", 0));
            dialog.show();
        }
    }
}
