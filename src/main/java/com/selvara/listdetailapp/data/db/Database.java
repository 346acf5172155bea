package com.selvara.listdetailapp.data.db;

/**
 * Interface de data. Aqui se declaran las operaciones (metodos CRUD)
 * que pueden existir para nuestra data; por ahora no declara ninguna.
 */
public interface Database {

}
