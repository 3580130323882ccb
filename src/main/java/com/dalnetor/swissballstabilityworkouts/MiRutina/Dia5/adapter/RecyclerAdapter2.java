/*
 * Binds Word items to list_row_mirutina rows the same way RecyclerAdapter1 does: two resource
 * texts, a GIF from assets, and an add/remove button stored through DBSQLiteHandler5. The click
 * listener here is a static field. As a result, every RecyclerAdapter2 instance and all of their
 * holders report row taps to whichever listener was set last. Button state is worked out again
 * from the database on every bind, then flipped by taps and reset by the Snackbar undo.
 */
package com.dalnetor.swissballstabilityworkouts.MiRutina.Dia5.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.design.widget.Snackbar;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.felipecsl.gifimageview.library.GifImageView;
import com.dalnetor.swissballstabilityworkouts.MiRutina.model.Word;
import com.dalnetor.swissballstabilityworkouts.MiRutina.sqlite.DBSQLiteHandler5;
import com.dalnetor.swissballstabilityworkouts.MiRutina.utility.SharedPreference5;
import com.dalnetor.swissballstabilityworkouts.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;

@SuppressLint("NewApi")
public class RecyclerAdapter2 extends RecyclerView.Adapter<RecyclerAdapter2.ItemsViewHolder> {

    public List<Word> favouriteWords = new ArrayList<Word>();
    int mPreviousPosition = -1;
    /**
     * Set in the constructor to the very list passed in; setFilter does not update it.
     */
    public ArrayList<Word> wordsListDB = new ArrayList<Word>();
    /**
     * Holds the caller's object, not a copy; the positions given to the listener index whichever
     * list this is at the time.
     */
    private List<Word> wordsList;
    Context mContext;
    SharedPreference5 mSharedPreference;
    /**
     * One handler per adapter. Each bind runs a getWords query, and each button tap runs addWord
     * or removeWord.
     */
    DBSQLiteHandler5 dbHandler;

    /**
     * Static, so it belongs to the class: a listener set through any one instance replaces it for
     * all of them.
     */
    static ClickListener clickListener;

    public RecyclerAdapter2(Context context, List<Word> wordsList) {
        this.wordsList = wordsList;
        this.mContext = context;
        dbHandler = new DBSQLiteHandler5(this.mContext);
        // Throws ClassCastException unless the caller passes an ArrayList.
        wordsListDB = (ArrayList<Word>) wordsList;
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_mirutina, parent, false);
        ItemsViewHolder mViewHolder = new ItemsViewHolder(v);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, int position) {
        Word word = wordsList.get(position);
        // These ints are string resource ids, so setText(int) loads the text from resources.
        holder.txtViewWord.setText(word.getWord());
        holder.txtViewPOS.setText(word.getPartOfSpeech());

        // Reads the named asset fully into memory for GifImageView and closes it through
        // try-with-resources. If the asset is missing, the exception is swallowed and the rest of
        // the bind still runs.
        try (InputStream inputStream = mContext.getAssets().open(wordsList.get(position).getGif())) {
            byte[] bytes = IOUtils.toByteArray(inputStream);


            holder.gif.setBytes(bytes);
            holder.gif.startAnimation();
        } catch (IOException ex) {
            // Error
        }

        // "filled" plus starred true marks a stored word; "empty" plus starred false marks one
        // that is not stored.
        if (checkFavouriteItem(word)) {
            Drawable drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_delete, null);
            drawable.setBounds(0, 0, 24, 24);
            holder.imgButtonFavourite.setBackground(drawable);
            holder.imgButtonFavourite.setTag("filled");
            holder.starred = true;
        } else {
            Drawable drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_add, null);
            drawable.setBounds(0, 0, 24, 24);
            holder.imgButtonFavourite.setBackground(drawable);
            holder.imgButtonFavourite.setTag("empty");
            holder.starred = false;
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from the current list, so it changes after setFilter.
        return wordsList.size();
    }

    /**
     * Returns true on the first stored Word whose getWord() int equals the checked one, and false
     * for a null or empty result. For example, if the stored ids are swiss_16 and swiss_26,
     * checking swiss_25 goes through both without a match and returns false.
     */
    public boolean checkFavouriteItem(Word checkWord) {
        boolean check = false;
        ArrayList<Word> words = dbHandler.getWords();
        if (words != null) {
            for (Word wordsFav : words) {
                if (wordsFav.getWord() == checkWord.getWord()) {
                    check = true;
                    break;
                } else {
                    check = false;
                }
            }
        }
        return check;
    }

    public void setListener(ClickListener clickListener) {
        // This writes the static field, so the latest caller wins for every RecyclerAdapter2.
        RecyclerAdapter2.clickListener = clickListener;
    }

    /**
     * Called to display the selected item after filtering is complete.
     *
     * @param selectedWords The list of the selected items from the search
     */
    public void setFilter(List<Word> selectedWords) {
        // Rebinds all rows against selectedWords; the constructor's list and wordsListDB are left
        // as they were.
        wordsList = selectedWords;
        notifyDataSetChanged();
    }

    /**
     * Inner (non-static) class, so its handlers reach the adapter's wordsList, dbHandler and the
     * static listener.
     */
    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView txtViewWord;
        TextView txtViewPOS;
        TextView txtViewIcon;
        CardView cardView;
        ImageButton imgButtonFavourite;
        GifImageView gif;
        boolean starred = false;

        public ItemsViewHolder(View itemView) {
            super(itemView);
            txtViewWord = (TextView) itemView.findViewById(R.id.txtView_Word);
            txtViewPOS = (TextView) itemView.findViewById(R.id.txtView_PartOfSpeech);
            imgButtonFavourite = (ImageButton) itemView.findViewById(R.id.imgButton_Favourite);
            gif = (GifImageView) itemView.findViewById(R.id.gifImageView);
            // Row taps go to onClick below; the favourite button is handled separately.
            itemView.setOnClickListener(this);
            imgButtonFavourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // Adding needs the tag to be "empty" and starred to be false; both are set
                    // again on every bind, so a reused holder follows its new row.
                    if (imgButtonFavourite.getTag().toString().equalsIgnoreCase("empty") && !starred) {
                        // The word is captured as final so that undo removes this same object.
                        final Word addedWord = wordsList.get(getAdapterPosition());
                        dbHandler.addWord(addedWord);
                        imgButtonFavourite.setTag("filled");
                        Drawable drawable = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_delete, null);
                        drawable.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(drawable);
                        // The undo action is offered for LENGTH_LONG, on a Snackbar attached to
                        // the tapped button.
                        Snackbar.make(view, R.string.addToRoutine, Snackbar.LENGTH_LONG).setAction(R.string.eliminar, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The undo action removes the item that was added by this tap.
                                dbHandler.removeWord(addedWord);
                                // Tag and starred are reset together so the next tap on this
                                // holder takes the add branch again.
                                imgButtonFavourite.setTag("empty");
                                starred = false;
                                Drawable drawable = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_add, null);
                                drawable.setBounds(0, 0, 24, 24);
                                imgButtonFavourite.setBackground(drawable);
                            }
                        }).show();
                    } else {
                        // Covers a tag of "filled" or a starred value of true, and removes the
                        // word at the current adapter position.
                        dbHandler.removeWord(wordsList.get(getAdapterPosition()));
                        imgButtonFavourite.setTag("empty");
                        Drawable drawable = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_add, null);
                        drawable.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(drawable);
                    }
                    // Flips on both paths. Example: an "empty", unstarred row becomes starred
                    // after adding, and a bound "filled" row becomes unstarred after removing.
                    starred = !starred;
                }
            });
        }

        @Override
        public void onClick(View v) {
            // The listener is shared by all instances; the position passed may be
            // RecyclerView.NO_POSITION (-1).
            if (clickListener != null) {
                clickListener.itemClicked(v, getAdapterPosition());
            }
        }
    }

    /**
     * The callback type for row taps; the static field above holds a single implementation of it.
     */
    public interface ClickListener {
        public void itemClicked(View view, int position);

    }
}
