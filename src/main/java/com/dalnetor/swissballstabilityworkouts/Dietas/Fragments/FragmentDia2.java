/*
 * Shows one day's seven meal rows, each with a round check box whose ticked state is kept in the
 * "spWords" preferences file, and opens a small dialog with meal text when a row is tapped.
 * onCreateView wires every row to onClick and, for each box, reads a string stored under Cdia2_1
 * to Cdia2_7, uses that string as the key of a boolean in the same file, sets the box from it and
 * writes it back on every toggle. onClick builds one of Frag1 to Frag7, whose constructor alone
 * builds and shows the dialog from an int stored under dia1_1 to dia1_7. The class only reads the
 * Cdia2_N names and the dia1_N ints; the only values it writes are the per-box booleans.
 */
package com.dalnetor.swissballstabilityworkouts.Dietas.Fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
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
 * Serves as the one click listener for all seven rows, so onClick tells them apart by view id.
 */
public class FragmentDia2 extends Fragment implements View.OnClickListener{
    /**
     * The seven tappable rows; the row with id ButtonN opens the dialog built by FragN.
     */
    LinearLayout Button1, Button2, Button3, Button4, Button5,Button6, Button7;

    /**
     * Handle to the "spWords" file; the listeners read their key names through it on every toggle,
     * not only at creation.
     */
    SharedPreferences sp;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them, so this
     * one stays empty.
     */
    public FragmentDia2() {

    }

    /**
     * Kept as fields so each anonymous listener can ask its own box for its current state.
     */
    CircleCheckBox checkBox, checkBox2, checkBox3,checkBox4, checkBox5, checkBox6, checkBox7;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment machinery; the container only supplies
        // layout parameters.
        final View view = inflater.inflate(R.layout.fragmento_detalle_comidas, container, false);

        // Each row id must exist in fragmento_detalle_comidas, otherwise findViewById returns null
        // and the next call throws.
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

        sp = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        checkBox = (CircleCheckBox) view.findViewById(R.id.circle_check_box);
        // Same file name and mode as sp, so this reads and writes the same stored values; the
        // editor is created once and reused by the listener for the life of the view.
        final SharedPreferences settings = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor2 = settings.edit();
        // The box key is indirect: if Cdia2_1 holds "breakfast", the box is ticked only when the
        // boolean "breakfast" is true. If Cdia2_1 is absent, the key falls back to "Data N/A", and
        // a missing or false boolean leaves the box unchecked.
        if (settings.contains(String.valueOf(sp.getString("Cdia2_1", "Data N/A"))) && settings.getBoolean(String.valueOf(sp.getString("Cdia2_1", "Data N/A")), false)) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        // Persists each change as it happens, so the ticked state survives leaving and re-creating
        // the fragment.
        checkBox.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                // Reads the box itself rather than the callback argument, and resolves the key
                // name again, so a name changed after creation gets the new value written.
                if (checkBox.isChecked()) {
                    editor2.putBoolean(String.valueOf(sp.getString("Cdia2_1", "Data N/A")), true);
                    // apply writes in the background and reports no failure.
                    editor2.apply();
                } else {
                    editor2.putBoolean(String.valueOf(sp.getString("Cdia2_1", "Data N/A")), false);
                    editor2.apply();
                }
            }
        });

        // Same read-then-persist pattern for the second box, keyed through Cdia2_2 with its own
        // editor.
        checkBox2 = (CircleCheckBox) view.findViewById(R.id.circle_check_box_2);
        final SharedPreferences settings2 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor22 = settings2.edit();
        // Boxes whose names resolve to the same string share one boolean; for example, two absent
        // names both use "Data N/A", so ticking one ticks the other on the next load.
        if (settings2.contains(String.valueOf(sp.getString("Cdia2_2", "Data N/A"))) && settings2.getBoolean(String.valueOf(sp.getString("Cdia2_2", "Data N/A")), false)) {
            checkBox2.setChecked(true);
        } else {
            checkBox2.setChecked(false);
        }

        checkBox2.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if (checkBox2.isChecked()) {
                    editor22.putBoolean(String.valueOf(sp.getString("Cdia2_2", "Data N/A")), true);
                    editor22.apply();
                } else {
                    editor22.putBoolean(String.valueOf(sp.getString("Cdia2_2", "Data N/A")), false);
                    editor22.apply();
                }
            }
        });

        // Third box, keyed through Cdia2_3.
        checkBox3 = (CircleCheckBox) view.findViewById(R.id.circle_check_box_3);
        final SharedPreferences settings3 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor23 = settings3.edit();
        if (settings3.contains(String.valueOf(sp.getString("Cdia2_3", "Data N/A"))) && settings3.getBoolean(String.valueOf(sp.getString("Cdia2_3", "Data N/A")), false)) {
            checkBox3.setChecked(true);
        } else {
            checkBox3.setChecked(false);
        }

        checkBox3.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if (checkBox3.isChecked()) {
                    editor23.putBoolean(String.valueOf(sp.getString("Cdia2_3", "Data N/A")), true);
                    editor23.apply();
                } else {
                    editor23.putBoolean(String.valueOf(sp.getString("Cdia2_3", "Data N/A")), false);
                    editor23.apply();
                }
            }
        });

        // Fourth box, keyed through Cdia2_4.
        checkBox4 = (CircleCheckBox) view.findViewById(R.id.circle_check_box_4);
        final SharedPreferences settings4 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor24 = settings4.edit();
        if (settings4.contains(String.valueOf(sp.getString("Cdia2_4", "Data N/A"))) && settings4.getBoolean(String.valueOf(sp.getString("Cdia2_4", "Data N/A")), false)) {
            checkBox4.setChecked(true);
        } else {
            checkBox4.setChecked(false);
        }

        checkBox4.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if (checkBox4.isChecked()) {
                    editor24.putBoolean(String.valueOf(sp.getString("Cdia2_4", "Data N/A")), true);
                    editor24.apply();
                } else {
                    editor24.putBoolean(String.valueOf(sp.getString("Cdia2_4", "Data N/A")), false);
                    editor24.apply();
                }
            }
        });

        // Fifth box, keyed through Cdia2_5.
        checkBox5 = (CircleCheckBox) view.findViewById(R.id.circle_check_box_5);
        final SharedPreferences settings5 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor25 = settings5.edit();
        if (settings5.contains(String.valueOf(sp.getString("Cdia2_5", "Data N/A"))) && settings5.getBoolean(String.valueOf(sp.getString("Cdia2_5", "Data N/A")), false)) {
            checkBox5.setChecked(true);
        } else {
            checkBox5.setChecked(false);
        }

        checkBox5.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if (checkBox5.isChecked()) {
                    editor25.putBoolean(String.valueOf(sp.getString("Cdia2_5", "Data N/A")), true);
                    editor25.apply();
                } else {
                    editor25.putBoolean(String.valueOf(sp.getString("Cdia2_5", "Data N/A")), false);
                    editor25.apply();
                }
            }
        });

        // Sixth box, keyed through Cdia2_6.
        checkBox6 = (CircleCheckBox) view.findViewById(R.id.circle_check_box_6);
        final SharedPreferences settings6 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor26 = settings6.edit();
        if (settings6.contains(String.valueOf(sp.getString("Cdia2_6", "Data N/A"))) && settings6.getBoolean(String.valueOf(sp.getString("Cdia2_6", "Data N/A")), false)) {
            checkBox6.setChecked(true);
        } else {
            checkBox6.setChecked(false);
        }

        checkBox6.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if (checkBox6.isChecked()) {
                    editor26.putBoolean(String.valueOf(sp.getString("Cdia2_6", "Data N/A")), true);
                    editor26.apply();
                } else {
                    editor26.putBoolean(String.valueOf(sp.getString("Cdia2_6", "Data N/A")), false);
                    editor26.apply();
                }
            }
        });

        // Seventh box, keyed through Cdia2_7.
        checkBox7 = (CircleCheckBox) view.findViewById(R.id.circle_check_box_7);
        final SharedPreferences settings7 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor27 = settings7.edit();
        if (settings7.contains(String.valueOf(sp.getString("Cdia2_7", "Data N/A"))) && settings7.getBoolean(String.valueOf(sp.getString("Cdia2_7", "Data N/A")), false)) {
            checkBox7.setChecked(true);
        } else {
            checkBox7.setChecked(false);
        }

        checkBox7.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if (checkBox7.isChecked()) {
                    editor27.putBoolean(String.valueOf(sp.getString("Cdia2_7", "Data N/A")), true);
                    editor27.apply();
                } else {
                    editor27.putBoolean(String.valueOf(sp.getString("Cdia2_7", "Data N/A")), false);
                    editor27.apply();
                }
            }
        });

        // All rows and boxes are wired before the view is handed back, so the stored states are
        // shown from the first frame.
        return view;
    }

    @Override
    public void onClick(View view) {
        // Ids not listed here fall through and do nothing.
        switch (view.getId()) {
            case R.id.Button1:
                // Constructing the object is the whole action: its constructor shows the dialog,
                // so the instance itself is not kept.
                new Frag1(getContext());
                break;
            case R.id.Button2:
                new Frag2(getContext());
                break;
            case R.id.Button3:
                new Frag3(getContext());
                break;
            case R.id.Button4:
                new Frag4(getContext());
                break;
            case R.id.Button5:
                new Frag5(getContext());
                break;
            case R.id.Button6:
                new Frag6(getContext());
                break;
            case R.id.Button7:
                new Frag7(getContext());
                break;

        }
    }

    /**
     * Not a fragment: a constructor-only helper that builds and shows a dialog for the first meal,
     * keeping the text view and preferences only as fields.
     */
    public class Frag1 {

        TextView comida;

        SharedPreferences sp;

        public Frag1(Context contex) {

            final Dialog dialog = new Dialog(contex);
            // Window features must be requested before setContentView, so this order is required.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Lets the user close the dialog with back or by tapping outside it.
            dialog.setCancelable(true);
            // Replaces the default dialog frame with a transparent one, so only what the layout
            // draws is visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);

            // Reads the same "spWords" file the fragment uses, through the context passed in.
            sp = contex.getSharedPreferences("spWords", Context.MODE_PRIVATE);

            sp.getInt("dia1_1", 0);
            comida = (TextView) dialog.findViewById(R.id.dia1);
            // TextView.setText(int) takes the value as a string resource id, so dia1_1 must hold
            // an R.string id, not text or a count to print.
            comida.setText(sp.getInt("dia1_1", 0));

            // Showing hands the dialog to the window manager; it stays up after the constructor
            // returns.
            dialog.show();

        }
    }

    /**
     * Same dialog builder for the second meal, reading its resource id from dia1_2.
     */
    public class Frag2 {

        TextView comida;

        SharedPreferences sp;

        public Frag2(Context contex) {

            final Dialog dialog = new Dialog(contex);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);

            sp = contex.getSharedPreferences("spWords", Context.MODE_PRIVATE);

            sp.getInt("dia1_2", 0);
            comida = (TextView) dialog.findViewById(R.id.dia1);
            // As in Frag1, the int is a string resource id.
            comida.setText(sp.getInt("dia1_2", 0));

            dialog.show();

        }
    }

    /**
     * Same dialog builder for the third meal, reading dia1_3.
     */
    public class Frag3 {

        TextView comida;

        SharedPreferences sp;

        public Frag3(Context contex) {

            final Dialog dialog = new Dialog(contex);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);

            sp = contex.getSharedPreferences("spWords", Context.MODE_PRIVATE);

            sp.getInt("dia1_3", 0);
            comida = (TextView) dialog.findViewById(R.id.dia1);
            comida.setText(sp.getInt("dia1_3", 0));

            dialog.show();

        }
    }

    /**
     * Same dialog builder for the fourth meal, reading dia1_4.
     */
    public class Frag4 {

        TextView comida;

        SharedPreferences sp;

        public Frag4(Context contex) {

            final Dialog dialog = new Dialog(contex);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);

            sp = contex.getSharedPreferences("spWords", Context.MODE_PRIVATE);

            sp.getInt("dia1_4", 0);
            comida = (TextView) dialog.findViewById(R.id.dia1);
            comida.setText(sp.getInt("dia1_4", 0));

            dialog.show();

        }
    }

    /**
     * Same dialog builder for the fifth meal, reading dia1_5.
     */
    public class Frag5 {

        TextView comida;

        SharedPreferences sp;

        public Frag5(Context contex) {

            final Dialog dialog = new Dialog(contex);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);

            sp = contex.getSharedPreferences("spWords", Context.MODE_PRIVATE);

            sp.getInt("dia1_5", 0);
            comida = (TextView) dialog.findViewById(R.id.dia1);
            comida.setText(sp.getInt("dia1_5", 0));

            dialog.show();

        }
    }

    /**
     * Same dialog builder for the sixth meal, reading dia1_6.
     */
    public class Frag6 {

        TextView comida;

        SharedPreferences sp;

        public Frag6(Context contex) {

            final Dialog dialog = new Dialog(contex);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);

            sp = contex.getSharedPreferences("spWords", Context.MODE_PRIVATE);

            sp.getInt("dia1_6", 0);
            comida = (TextView) dialog.findViewById(R.id.dia1);
            comida.setText(sp.getInt("dia1_6", 0));

            dialog.show();

        }
    }

    /**
     * Same dialog builder for the seventh meal, reading dia1_7.
     */
    public class Frag7 {

        TextView comida;

        SharedPreferences sp;

        public Frag7(Context contex) {

            final Dialog dialog = new Dialog(contex);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);

            sp = contex.getSharedPreferences("spWords", Context.MODE_PRIVATE);

            sp.getInt("dia1_7", 0);
            comida = (TextView) dialog.findViewById(R.id.dia1);
            // The int from dia1_7 is taken as a string resource id, as in the other builders.
            comida.setText(sp.getInt("dia1_7", 0));

            dialog.show();

        }
    }

}
