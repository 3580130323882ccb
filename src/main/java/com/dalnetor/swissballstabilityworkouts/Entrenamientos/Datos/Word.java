package com.dalnetor.swissballstabilityworkouts.Entrenamientos.Datos;

/**
 * One exercise of a routine or day screen: its video id, title and text (string ids), gif asset
 * name, and reps and sets, each as a label (string id) and a value.
 */
public class Word {

    private String video;
    private int titulo;
    private int texto;
    private String gif;
    private int cantidad;
    private String cantidad_a;
    private int series;
    private String series_a;

    /**
     * Argument order is video, title id, text id, gif asset name, then reps label id and value,
     * then sets label id and value. Adjacent ints can be swapped and still compile, so a mix-up
     * only shows on screen.
     */
    public Word(String video, int titulo, int texto, String gif, int cantidad, String cantidad_a, int series, String series_a) {
        this.video = video;
        this.titulo = titulo;
        this.texto = texto;
        this.gif = gif;
        this.cantidad = cantidad;
        this.cantidad_a = cantidad_a;
        this.series = series;
        this.series_a = series_a;
    }

    public String getVideo() {
        return video;
    }

    public int getTitulo() {
        return titulo;
    }

    public int getTexto() {
        return texto;
    }

    public String getGif() {
        return gif;
    }

    public int getCantidad() {
        return cantidad;
    }

    public String getCantidad_a() {
        return cantidad_a;
    }

    public int getSeries() {
        return series;
    }

    public String getSeries_a() {
        return series_a;
    }
}
