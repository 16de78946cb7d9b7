// Stand-in for the service SDK's MRGSUsers: the users live in memory, in the order registered,
// each a map {"userId", "slot"} with "data" once JSON data was sent for it.
package ru.pelraro.mrgservice;

import android.util.Log;

public class MRGSUsers {
    private static final MRGSUsers INSTANCE = new MRGSUsers();

    private final MRGSList users = new MRGSList();
    private MRGSMap currentUser;

    public static MRGSUsers instance() {
        return INSTANCE;
    }

    public String registerNewUser(String userId, int slot) {
        if (userId == null || userId.isEmpty()) {
            Log.e("MRGSUsers", "registerNewUser: no user id");
            return null;
        }
        MRGSMap user = new MRGSMap().addObject("userId", userId).addObject("slot", slot);
        int index = indexOf(userId);
        if (index < 0) {
            users.add(user);
        } else {
            users.set(index, user);
        }
        currentUser = user;
        return userId;
    }

    public MRGSMap getCurrentUser() {
        return currentUser;
    }

    public MRGSList getAllUsers() {
        return users.isEmpty() ? null : users;
    }

    public boolean authorizationUserWithId(String userId) {
        int index = indexOf(userId);
        if (index < 0) {
            return false;
        }
        currentUser = (MRGSMap) users.get(index);
        return true;
    }

    public void logoutCurrentUser() {
        currentUser = null;
    }

    public boolean removeUser(String userId) {
        int index = indexOf(userId);
        if (index < 0) {
            return false;
        }
        if (users.remove(index) == currentUser) {
            currentUser = null;
        }
        return true;
    }

    public void removeAllUser() {
        users.clear();
        currentUser = null;
    }

    public boolean sendUserJsonData(String json) {
        MRGSMap data = currentUser == null ? null : MRGSJson.mapWithString(json);
        if (data == null) {
            return false;
        }
        currentUser.addObject("data", data);
        return true;
    }

    private int indexOf(String userId) {
        for (int i = 0; i < users.size(); i++) {
            if (((MRGSMap) users.get(i)).valueForKey("userId").equals(userId)) {
                return i;
            }
        }
        return -1;
    }
}
