/*
 * Binds a list of Word items to rows that show two string resources, an animated gif read from
 * assets, and an add/remove button that toggles whether the word is stored through
 * DBSQLiteHandler6. Each bind checks the database and sets the button's drawable and its "filled"
 * or "empty" tag to match; the button's click handler reads that tag to choose between adding and
 * removing. Adding shows a Snackbar whose action removes the word again. Row taps go to a click
 * listener held in a static field, so it is shared across instances.
 */
package com.dalnetor.swissballstabilityworkouts.MiRutina.Dia6.adapter;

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
import com.dalnetor.swissballstabilityworkouts.MiRutina.sqlite.DBSQLiteHandler6;
import com.dalnetor.swissballstabilityworkouts.MiRutina.utility.SharedPreference6;
import com.dalnetor.swissballstabilityworkouts.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;

@SuppressLint("NewApi")
public class RecyclerAdapter2 extends RecyclerView.Adapter<RecyclerAdapter2.ItemsViewHolder> {
    /**
     * The list rows are read from; it starts as the constructor's list and is replaced by
     * setFilter.
     */
    private List<Word> wordsList;
    public List<Word> favouriteWords = new ArrayList<Word>();
    /**
     * Static, so every RecyclerAdapter2 instance shares it: the latest setListener call on any
     * instance receives the row taps of all of them.
     */
    static ClickListener clickListener;

    int mPreviousPosition = -1;
    SharedPreference6 mSharedPreference;
    Context mContext;

    public ArrayList<Word> wordsListDB = new ArrayList<>();
    /**
     * Created in the constructor from the given context; binds and button clicks read and write
     * through it.
     */
    DBSQLiteHandler6 dbHandler;

    /**
     * The list must be an ArrayList, because it is also cast to one for wordsListDB; another List
     * type throws ClassCastException here.
     */
    public RecyclerAdapter2(Context context, List<Word> list) {
        wordsList = list;
        mContext = context;
        dbHandler = new DBSQLiteHandler6(mContext);
        wordsListDB = (ArrayList<Word>) list;
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_row_mirutina, parent, false);
        return new ItemsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, final int position) {
        Word word = wordsList.get(position);
        // getWord and getPartOfSpeech return int ids, which setText resolves as string resources.
        holder.txtViewWord.setText(word.getWord());
        holder.txtViewPOS.setText(word.getPartOfSpeech());

        // The gif is read fully into memory from assets on every bind. An IOException is ignored,
        // so the rest of the row is still bound.
        try (InputStream gifStream = mContext.getAssets().open(wordsList.get(position).getGif())) {
            byte[] bytes = IOUtils.toByteArray(gifStream);
            holder.gif.setBytes(bytes);
            holder.gif.startAnimation();
        } catch (IOException ignore) {}

        // One database query per bind. The tag set in either branch is what the click handler
        // below reads.
        if(checkFavouriteItem(word)){

            Drawable myDrawable =
                    ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_delete, null);
            myDrawable.setBounds(0, 0, 24, 24);

            holder.imgButtonFavourite.setBackground(myDrawable);
            holder.imgButtonFavourite.setTag("filled");

        }else{
            Drawable myDrawable =
                    ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_add, null);
            myDrawable.setBounds(0, 0, 24, 24);

            holder.imgButtonFavourite.setBackground(myDrawable);
            holder.imgButtonFavourite.setTag("empty");
        }
    }

    @Override
    public int getItemCount() {

        return wordsList.size();
    }

    /**
     * Holds one row's views and wires both click paths once, at creation. Handlers find the
     * current row through getAdapterPosition at click time, because a holder is reused across
     * positions.
     */
    public  class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtViewWord;
        TextView txtViewPOS;
        ImageButton imgButtonFavourite;
        CardView cardView;
        TextView txtViewIcon;
        GifImageView gif;
        boolean starred = false;


        public ItemsViewHolder(View itemView) {
            super(itemView);
            txtViewWord = itemView.findViewById(R.id.txtView_Word);
            txtViewPOS = itemView.findViewById(R.id.txtView_PartOfSpeech);
            imgButtonFavourite = itemView.findViewById(R.id.imgButton_Favourite);
            gif = (GifImageView) itemView.findViewById(R.id.gifImageView);

            itemView.setOnClickListener(this);

            imgButtonFavourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {

                    // Adds only when the tag reads "empty". Every other tag falls through to
                    // the remove branch.
                    if(imgButtonFavourite.getTag().toString().equalsIgnoreCase("empty")){
                        // The position is read when the click happens, since the holder may have
                        // been rebound since its last bind.
                        final Word addedWord = wordsList.get(getAdapterPosition());
                        dbHandler.addWord(addedWord);

                        imgButtonFavourite.setTag("filled");
                        Drawable myDrawable =
                                ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_delete, null);
                        myDrawable.setBounds(0, 0, 24, 24);

                        imgButtonFavourite.setBackground(myDrawable);

                        // The Snackbar action removes the captured addedWord object, whichever row
                        // this holder shows by then.
                        Snackbar.make(v,R.string.addToRoutine,Snackbar.LENGTH_LONG)
                                .setAction(R.string.eliminar, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dbHandler.removeWord(addedWord);

                                        int pos = getAdapterPosition();
                                        // When the holder has no position, or holds a different
                                        // Word object at its position, its button now belongs to
                                        // another row. The list is rebound from the database
                                        // instead of resetting this button. The comparison is by
                                        // reference.
                                        if (pos == RecyclerView.NO_POSITION || wordsList.get(pos) != addedWord) {
                                            notifyDataSetChanged();
                                            return;
                                        }
                                        imgButtonFavourite.setTag("empty");
                                        Drawable myDrawable =
                                                ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_add, null);
                                        myDrawable.setBounds(0, 0, 24, 24);

                                        imgButtonFavourite.setBackground(myDrawable);
                                    }
                                })
                                .show();


                    }
                    else
                    {
                        // Removes the Word currently at this holder's position.
                        dbHandler.removeWord(wordsList.get(getAdapterPosition()));
                        imgButtonFavourite.setTag("empty");

                        Drawable myDrawable =
                                ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_add, null);
                        myDrawable.setBounds(0, 0, 24, 24);

                        imgButtonFavourite.setBackground(myDrawable);
                    }
                    starred = !starred;



                }
            });
        }

        @Override
        public void onClick(View v) {
            // With no listener set, the tap is ignored. The position may be NO_POSITION (-1)
            // during a removal and is passed on as is.
            if(clickListener!=null){
                clickListener.itemClicked(v,getAdapterPosition());
            }
        }
    }

    /**
     * Loads the full stored list on each call and matches on getWord with ==. These are int ids,
     * so two distinct Word objects with the same id match. A null list from getWords gives false.
     */
    public boolean checkFavouriteItem(Word checkWord) {
        boolean check = false;
        ArrayList<Word> words = dbHandler.getWords();
        if (words!=null) {
            for (Word word : words) {
                if (word.getWord()==checkWord.getWord()) {
                    check = true;
                    break;
                }
            }

        }
        return check;
    }

    public interface ClickListener{
        void itemClicked(View view, int position);
    }

    public void setListener(ClickListener clickListener) {
        // Writes the static field through this, so it replaces the listener for every instance,
        // not only this one.
        this.clickListener = clickListener;
    }

    /**
     * Replaces the reference without copying; wordsListDB keeps the old list, and later click
     * positions index newList.
     */
    public void setFilter(List<Word> newList){
        wordsList = newList;
        notifyDataSetChanged();
    }

}
