/*
 * Binds each Word of a caller-owned list to a row built from list_row_rutina: three string ids are
 * resolved as text, two strings are shown as they are, and the gif is read from assets and
 * animated. The adapter keeps the caller's list rather than copying it, so rows reflect whatever
 * the caller adds. A tap on a row is forwarded, with the holder's current position, to the single
 * listener set through setListener. With no listener, taps are ignored.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R7;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.felipecsl.gifimageview.library.GifImageView;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.Datos.Word;
import com.dalnetor.swissballstabilityworkouts.R;

import org.apache.commons.io.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Rows of a routine or day screen: each shows the exercise's title, its gif and its reps and sets.
 * A tap on a row reaches the listener with the row's position.
 */
public class AdapterRutina extends RecyclerView.Adapter<AdapterRutina.ItemsViewHolder> {

    /**
     * Implemented by the screen hosting the list; the position it gets indexes the same list the
     * adapter binds from.
     */
    public interface ClickListener {
        void itemClicked(View view, int position);
    }

    /**
     * Used only to open the gif assets; callers pass the application context.
     */
    private Context mContext;
    /**
     * The caller's list itself, not a copy, so rows follow changes made by the caller.
     */
    private List<Word> wordsList;
    /**
     * At most one listener at a time; setListener replaces it, and it may stay null.
     */
    private ClickListener clickListener;

    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * The views are looked up once per holder, so binding does not search the row again.
         */
        TextView t_titulo, t_cantidad, t_cantidad_a, t_series, t_series_a;
        GifImageView gif;

        public ItemsViewHolder(View itemView) {
            super(itemView);
            t_titulo = (TextView) itemView.findViewById(R.id.t_titulo);
            t_cantidad = (TextView) itemView.findViewById(R.id.t_cantidad);
            t_cantidad_a = (TextView) itemView.findViewById(R.id.t_cantidad_a);
            t_series = (TextView) itemView.findViewById(R.id.t_series);
            t_series_a = (TextView) itemView.findViewById(R.id.t_series_a);
            gif = (GifImageView) itemView.findViewById(R.id.gifImageView);
            // The whole row is clickable, not only the title.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Without a listener, taps do nothing instead of failing.
            if (clickListener != null) {
                // getAdapterPosition gives the row's position at tap time, not the one it had when
                // bound.
                clickListener.itemClicked(view, getAdapterPosition());
            }
        }
    }

    /**
     * Rows are read from items on each bind and count; the caller may fill it after construction.
     */
    public AdapterRutina(Context context, List<Word> items) {
        mContext = context;
        wordsList = items;
    }

    public void setListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout parameters but not attached, as RecyclerView
        // attaches rows itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_rutina, parent, false);
        return new ItemsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, int position) {
        // Bound rows reuse holders, so every view is set on each bind and nothing stale remains.
        Word word = wordsList.get(position);
        // titulo, cantidad and series are string ids, so setText(int) resolves them; the _a values
        // are strings set directly.
        holder.t_titulo.setText(word.getTitulo());
        holder.t_cantidad.setText(word.getCantidad());
        holder.t_cantidad_a.setText(word.getCantidad_a());
        holder.t_series.setText(word.getSeries());
        holder.t_series_a.setText(word.getSeries_a());

        // The gif is an asset named by the exercise.
        try (InputStream gifStream = mContext.getAssets().open(word.getGif())) {
            // The whole gif file is read into memory and handed to the view before animation
            // starts; try-with-resources closes the stream either way.
            holder.gif.setBytes(IOUtils.toByteArray(gifStream));
            holder.gif.startAnimation();
        } catch (IOException e) {
        }
    }

    @Override
    public int getItemCount() {
        // The count is read from the shared list each time, so rows added by the caller are
        // included.
        return wordsList.size();
    }
}
