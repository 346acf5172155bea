package com.selvara.listdetailapp.data;

/**
 * Una interfaz de devolución de llamada que define el método onResult. Este método
 * se llama cuando se completa una solicitud de datos asíncrona, para entregar el resultado
 * del repositorio.
 */
public interface Callback<T> {
    /**
     * May be called on a worker thread, as LocalRepository does.
     */
    void onResult(T item);
}
