/*
 * Saves a list of Movix into the Realm store for MovixSearchRealm by serialising the list to JSON
 * and saving or updating every record. The constructor evaluates saveOrUpdateMovix as the argument
 * to Single.just, so the save runs synchronously before the subscription, and the Single only
 * wraps the already computed true.
 */
package com.fb.m.helper;

import com.fb.m.dao.realm.MovixSearchRealm;
import com.fb.m.dao.realm.config.DBGenerator;
import com.fb.m.network.model.Movix;

import core.sdk.realm.RealmDAO;

import io.reactivex.Single;

import java.util.List;

public class MovixDatabaseHelper {

    public MovixDatabaseHelper(List<Movix> movix) {
        Single
                .just(saveOrUpdateMovix(movix))
                .subscribe();
    }

    public static void execute(List<Movix> movix) {
        new MovixDatabaseHelper(movix);
    }

    public static boolean saveOrUpdateMovix(List<Movix> movix) {
        // A null or empty list skips opening a DAO, and the method returns true either way.
        if (movix != null && movix.size() > 0) {
            RealmDAO<MovixSearchRealm> dao = new RealmDAO<>(MovixSearchRealm.class);
            dao.saveOrUpdateAll(DBGenerator.gson.toJson(movix));
            dao.close();
        }

        return true;
    }
}
