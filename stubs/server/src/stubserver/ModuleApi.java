package stubserver;

/**
 * The module's Retrofit API (com.lantatro.module_app ... ApiService): any path that is not one of
 * the other servers, and first of all the module's GET calls to the ERP (Domain-Name erp), whose
 * ids partly clash with the app's (e.g. 89, 92, 106 with iszb=1); null hands a call on to the
 * ERP (for /weixin) or answers 404. The module's operations are not served yet.
 * Also here: the vehicle-violation city list (/wz/citys) that VehicleViolationActivity reads.
 */
class ModuleApi {

    static Object answer(Data data, StubServer.Req req) {
        switch (req.path) {
            case "/wz/citys":
                if (req.get("key").isEmpty()) {
                    return Data.map("resultcode", "101", "reason", "错误的请求KEY", "result", null);
                }
                return Data.map("resultcode", "200", "reason", "查询成功", "result", data.table("violationCities"));
            default:
                return null;
        }
    }
}
