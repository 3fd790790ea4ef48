/*
 * State and endpoints of the stand-in for the app's backend (no such server can be had here; see
 * BackendServer). Starting data comes from /backend/data.json; tasks, problems and patrol records
 * are whatever the app posts. Wrapped endpoints answer {"code":200,"data":...}; failures answer
 * {"errorCode":n,"errorMessage":"..."}, which the app's GsonResponseBodyConverter turns into an
 * error carrying that message, except the removal of a problem that is gone: {"code":404}.
 */
package backend;

import cn.calnevel.cxlevee.bean.base.*;
import cn.calnevel.cxlevee.bean.bean.*;
import cn.calnevel.cxlevee.bean.dto.*;
import cn.calnevel.cxlevee.bean.query.*;
import com.google.gson.*;
import com.google.gson.reflect.*;
import java.math.*;
import java.time.*;
import java.util.*;
import java.util.function.*;

import static backend.BackendServer.GSON;

/**
 * Holds the backend's whole state in memory and answers its API calls. The seed from data.json is
 * read-only once the constructor has indexed its hazard sources, while login tokens, patrol tasks,
 * reported problems and hazard patrol records live in maps that change only through api. api
 * matches method and path to one handler, which validates the input, fills defaults, stores the
 * posted object and answers a copy made through copy and enriched with names looked up in the
 * seed. Problems, tasks, records and record problems all draw their ids from the one counter
 * nextId. List endpoints share the match, sort and slice helpers, where an absent query parameter
 * filters nothing.
 */
class Store {
    /** patrol_status values: 0 待接收, 1 待整改, 2 待确认, 3 已完成, 4 延期审核, 5 无需整改. */
    static final String DONE = "3", NO_RECTIFY = "5";

    /** The layout of data.json. */
    static class Seed {
        /**
         * Seed organisations; org, sectionOrg and calendar search them in list order, so the first
         * entry with a given id or type wins.
         */
        List<Org> orgs;
        List<User> users;
        /**
         * Org type to display name; calendar answers one group per entry, in the map's own
         * iteration order.
         */
        Map<String, String> orgTypeNames;
        List<Section> sections;
        /**
         * Dictionary entries keyed by the dictSign query parameter; an unknown sign answers an
         * empty page.
         */
        Map<String, List<MapDto.ContentDTO>> dicts;
        /**
         * WBS tree: wbs searches all of it depth-first, while the quality/wbs endpoint filters
         * only its top level by section.
         */
        List<WbsDto> wbs;
        /**
         * Check tree; checkTree filters only the top-level items, so children come along with
         * their parent whatever their own type.
         */
        List<Check> checkList;
        /**
         * Kept as raw JSON because the constructor reads two things from each object: the
         * HardSource itself and its extra "userIds" array.
         */
        List<JsonObject> hazardSources;
        App app;
        List<String> buckets;
    }

    /**
     * orgType is compared as an exact string, for example against "SG" in sectionOrg and against
     * the keys of orgTypeNames in calendar.
     */
    record Org(int id, String name, String orgType) {
    }

    /**
     * Logins compare username and password exactly; patrol records refer to a user by the decimal
     * string of this id.
     */
    record User(int id, int orgId, String username, String password, String nickName, String phone) {
    }

    /**
     * orgIds are the organisations taking part in the section: sections shows a section to a user
     * only when the user's orgId is listed, and sectionOrg picks among them in list order.
     */
    record Section(String id, String name, String abbreviation, List<Integer> orgIds) {
    }

    record Check(Integer id, String description, String orgType, String problemType, List<Check> children) {
    }

    record App(int projectId, int versionCode, String versionName, String file) {
    }

    /** A reported problem: the body as posted plus what the server adds. */
    static class Prob {
        /**
         * Taken from nextId when the problem is first saved; a later save with the same id keeps
         * it, along with uuid and createTime.
         */
        int id;
        String uuid, createTime;
        /**
         * The latest body posted for the problem, with the defaults saveProblem filled in; each
         * save replaces it whole, while feedDate changes only its feedback date.
         */
        NewSafetyQuestionQuery q;
    }

    final Seed seed;
    private final List<HardSource> sources = new ArrayList<>();
    /**
     * Hazard-source id to the ids of users assigned to it; the constructor makes an entry for each
     * seed source, which userSources reads.
     */
    private final Map<Integer, List<Integer>> sourceUsers = new HashMap<>();
    /** indicator id → {indicator, parent or null} */
    private final Map<Integer, IndexBean[]> indicators = new HashMap<>();
    /**
     * Token to logged-in user, filled by auth; nothing in this class removes an entry, so every
     * token issued stays valid and one user can hold several.
     */
    private final Map<String, User> tokens = new HashMap<>();
    /**
     * Keyed by the numeric id; insertion order is the order taskList sorts from and calendar walks
     * tasks in.
     */
    private final Map<Integer, SafetyPatrolTaskDto> tasks = new LinkedHashMap<>();
    private final Map<Integer, Prob> problems = new LinkedHashMap<>();
    /**
     * Hazard patrol records by id; each post adds a new record and none is updated.
     */
    private final Map<Integer, PatrolSaveQuery> records = new LinkedHashMap<>();
    /**
     * One counter for problems, tasks, records and the problems inside records, so no two of them
     * share an id; it starts again at 1 with each new Store.
     */
    private int nextId = 1;

    /**
     * For each seed hazard source: parse it, store its user ids, then walk its indicator tree so
     * that patrolBean can later name an indicator and its parent from an id alone.
     */
    Store(Seed seed) {
        this.seed = seed;
        for (JsonObject o : seed.hazardSources) {
            HardSource s = GSON.fromJson(o, HardSource.class);
            sources.add(s);
            sourceUsers.put(s.getId(), GSON.fromJson(o.get("userIds"), new TypeToken<List<Integer>>() {
            }.getType()));
            index(s.getId(), s.getSourceIndicatorList(), null);
        }
    }

    /**
     * Depth-first walk that sets sourceId and parentId on the seed's own indicator objects and
     * records each with its parent. Example: indicator 10 of source 7 with child 11 gives 10
     * parentId 0, stored as {10, null}, and 11 parentId 10, stored as {11, 10}. A repeated
     * indicator id keeps the last one walked.
     */
    private void index(int sourceId, List<IndexBean> list, IndexBean parent) {
        // A missing child list is treated as empty, which ends the recursion at the leaves.
        for (IndexBean i : list == null ? List.<IndexBean>of() : list) {
            i.setSourceId(sourceId);
            i.setParentId(parent == null ? 0 : parent.getId());
            indicators.put(i.getId(), new IndexBean[]{i, parent});
            index(sourceId, i.getChildren(), i);
        }
    }

    static Map<String, Object> error(int code, String message) {
        // Sent unwrapped, not inside a BaseResponse; handlers return it for validation and
        // not-found failures.
        return Map.of("errorCode", code, "errorMessage", message);
    }

    /** A wrapped answer whose code is not 200 (the removal of a problem that is gone). */
    static BaseResponse<Object> code(int code) {
        // Only the code is set; data stays null.
        BaseResponse<Object> r = new BaseResponse<>();
        r.setCode(code);
        return r;
    }

    static <T> BaseResponse<T> ok(T data) {
        BaseResponse<T> r = new BaseResponse<>();
        r.setCode(200);
        r.setData(data);
        return r;
    }

    User user(String authorization) {
        // Accepts the token with or without a leading "Bearer" and the whitespace after it; a null
        // header or an unknown token gives null, which handlers treat as no user: sections then
        // lists every section, relatedMe matches nothing and contrastUser refuses.
        return authorization == null ? null : tokens.get(authorization.replaceFirst("^Bearer\\s+", ""));
    }

    /** Answers one API call (path without the /projectcx/ prefix), or null if there is no such endpoint. */
    Object api(String method, String p, Map<String, String> q, String body, User me) {
        // Any method other than GET or POST matches no branch and so gets null.
        boolean get = method.equals("GET"), post = method.equals("POST");
        String[] s = p.split("/");
        // The last path segment serves as the id for the remove and detail paths; for example
        // "safety/patrol/task/12" splits into four parts with last "12".
        String last = s[s.length - 1];
        try {
            if (post && p.equals("auth")) return auth(GSON.fromJson(body, AuthQuery.class));
            if (get && p.equals("api/dict_val/map")) return dict(q);
            if (get && (p.equals("contract/contract/section/permission") || p.equals("business/section/permission"))) return ok(sections(me));
            if (get && p.equals("safety/patrol/problem")) return ok(page(problemList(q, me), q));
            if (get && p.equals("safety/patrol/problem/statistics")) return ok(statistics(q.get("sectionId")));
            // Counts the overdue problems of the section, of all sections when none is given, and
            // answers the count as a string.
            if (get && p.equals("safety/patrol/problem/postpone/statistics")) return ok(String.valueOf(problems.values().stream()
                    .filter(x -> match(q.get("sectionId"), x.q.getSectionId()) && overdue(x)).count()));
            // Removal is a GET; an id that is not a number becomes -1, which no problem has, so it
            // answers code 404.
            if (get && p.startsWith("safety/patrol/problem/remove/")) return problems.remove(num(last)) == null ? code(404) : ok(null);
            if (post && p.equals("safety/patrol/problem/saveFeedDate")) return feedDate(read(body, NewSafetyQuestionQuery.class));
            if (post && p.equals("safety/patrol/problem")) return saveProblem(read(body, NewSafetyQuestionQuery.class), me);
            if (get && p.equals("safety/patrol/task")) return ok(page(taskList(q), q));
            if (get && p.equals("safety/patrol/task/calendar")) return calendar(q);
            if (get && p.startsWith("safety/patrol/task/remove/")) return removeTask(last);
            if (post && p.equals("safety/patrol/task")) return saveTask(read(body, NewSafetyTaskQuery.class), me);
            if (post && p.equals("safety/patrol/task/update")) return updateTask(read(body, SafetyTaskUpQuery.class));
            // Reached only after the fixed four-part task paths such as calendar were tested
            // above, so their last segment is never read as an id; a non-numeric id finds no task
            // and answers 404.
            if (get && p.startsWith("safety/patrol/task/") && s.length == 4) {
                SafetyPatrolTaskDto t = tasks.get(num(last));
                return t == null ? error(404, "巡查任务不存在") : ok(taskOut(t));
            }
            if (get && p.equals("sys/users/usersByFirstOrg")) return usersByFirstOrg(q.getOrDefault("orgTypeList", ""));
            if (get && p.startsWith("business/bidding/orgs/") && s.length == 4) return orgBidding(last);
            if (get && p.equals("quality/wbs")) return ok(filter(seed.wbs, w -> match(q.get("sectionId"), String.valueOf(w.getSectionId()))));
            if (get && p.equals("safety/check/list/tree")) return ok(checkTree(q));
            // The path is safety/hazzardRelateUser/source/{biddingId}/{userId}; a non-numeric
            // biddingId makes Long.parseLong throw NumberFormatException, an
            // IllegalArgumentException, which the catch below turns into a 400.
            if (get && p.startsWith("safety/hazzardRelateUser/source/") && s.length == 5) return userSources(Long.parseLong(s[3]), num(s[4]));
            if (get && p.equals("safety/hazzard/app/record/web/contrast/user")) return contrastUser(q, me);
            if (get && p.equals("safety/hazzard/app/record/web/contrast/source")) return contrastSource(q);
            if (post && p.equals("safety/hazzard/app")) return saveRecord(read(body, PatrolSaveQuery.class));
            if (get && p.equals("HazardRecord/HazardRecordList")) return recordList(q);
            if (get && p.equals("HazardRecord/HazardRecordDetail")) return recordDetail(q.get("id"));
            return null;
        } catch (JsonParseException | IllegalArgumentException | IllegalStateException | DateTimeException e) {
            return error(400, "请求格式错误: " + e.getMessage());
        }
    }

    // ---- login, dictionaries, organisation ----

    private Object auth(AuthQuery a) {
        // Both fields must be non-empty; the first seed user with that exact username is checked
        // against the password.
        if (a == null || blank(a.getUserName()) || blank(a.getPassword())) return error(400, "请输入用户名和密码");
        User u = seed.users.stream().filter(x -> x.username.equals(a.getUserName())).findFirst().orElse(null);
        if (u == null || !u.password.equals(a.getPassword())) return error(400, "用户名或密码错误");
        // A random UUID without dashes, 32 hex characters, stored so that user() can resolve it
        // later.
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        // Built as a map and converted into AuthDto, so the keys must match AuthDto's wire names.
        return copy(Map.of("token", token, "user", Map.of("id", u.id, "username", u.username, "nickName", u.nickName,
                "org", org(u.orgId))), AuthDto.class);
    }

    private MapDto dict(Map<String, String> q) {
        // Without pageSize the whole list is one page, and total always counts every entry.
        // Example: 25 entries with pageIndex 2 and pageSize 10 answer entries 11 to 20 with total
        // 25.
        List<MapDto.ContentDTO> all = seed.dicts.getOrDefault(q.get("dictSign"), List.of());
        MapDto d = new MapDto();
        d.setTotal(all.size());
        d.setPage(num(q.getOrDefault("pageIndex", "1")));
        d.setSize(num(q.getOrDefault("pageSize", String.valueOf(all.size()))));
        d.setContent(slice(all, d.getPage(), d.getSize()));
        return d;
    }

    private List<BidSectionDto> sections(User me) {
        List<BidSectionDto> out = new ArrayList<>();
        for (Section s : seed.sections) {
            // An anonymous caller sees every section.
            if (me != null && !s.orgIds.contains(me.orgId)) continue;
            BidSectionDto b = copy(s, BidSectionDto.class);
            // The construction unit is the section's first organisation of type "SG".
            b.setConstructionUnit(copy(sectionOrg(s.id, "SG"), BidSectionDto.ConstructionUnitDTO.class));
            out.add(b);
        }
        return out;
    }

    private Object usersByFirstOrg(String orgTypeList) {
        // The parameter is a comma list compared exactly, without trimming; an empty parameter
        // matches only organisations whose type is empty.
        List<String> types = Arrays.asList(orgTypeList.split(","));
        Map<String, List<UserOrgDto>> out = new LinkedHashMap<>();
        for (Org o : seed.orgs) {
            if (!types.contains(o.orgType)) continue;
            List<UserOrgDto> list = new ArrayList<>();
            for (User u : filter(seed.users, u -> u.orgId == o.id)) {
                list.add(copy(Map.of("id", u.id, "username", u.username, "nickName", u.nickName, "phone", u.phone,
                        "enabled", true, "org", o), UserOrgDto.class));
            }
            // Keyed by organisation name, so two organisations with the same name leave only the
            // later one's users; an organisation with no users still gets an empty list.
            out.put(o.name, list);
        }
        return out;
    }

    private Object orgBidding(String sectionId) {
        Section s = section(sectionId);
        if (s == null) return error(404, "标段不存在");
        // Each of the section's orgIds is looked up in the seed, and the list is wrapped under
        // "data" before conversion to OrgBiddingDto.
        return copy(Map.of("data", s.orgIds.stream().map(this::org).toList()), OrgBiddingDto.class);
    }

    private List<SafetyCheckTreeBean> checkTree(Map<String, String> q) {
        return copy(filter(seed.checkList, c -> match(q.get("orgType"), c.orgType) && match(q.get("problemType"), c.problemType)),
                new TypeToken<List<SafetyCheckTreeBean>>() {
                }.getType());
    }

    // ---- safety patrol problems ----

    private List<SafetyPatrolProblemDto> problemList(Map<String, String> q, User me) {
        // Four exact-match filters where absent means any, then three flags that are off unless
        // "true"; the survivors are converted and sorted, by createTime ascending then id unless
        // the query says otherwise.
        List<SafetyPatrolProblemDto> out = new ArrayList<>();
        for (Prob p : problems.values()) {
            NewSafetyQuestionQuery x = p.q;
            if (!match(q.get("taskId"), x.getTaskId()) || !match(q.get("sectionId"), x.getSectionId())
                    || !match(q.get("problemType"), x.getProblemType()) || !match(q.get("patrolStatus"), x.getPatrolStatus())) continue;
            // Only status "5" is dropped here; completed problems stay.
            if (flag(q, "excludeUnRectify") && NO_RECTIFY.equals(x.getPatrolStatus())) continue;
            if (flag(q, "postponed") && !overdue(p)) continue;
            // With no logged-in user this flag drops every problem.
            if (flag(q, "relatedMe") && !related(p, me)) continue;
            out.add(problemOut(p));
        }
        sort(out, q.get("sortField"), q.get("sortOrder"));
        return out;
    }

    /** Past its feedback date and not closed. */
    private static boolean overdue(Prob p) {
        // Compares the first ten characters of the feedback date with today's ISO date as strings,
        // which orders correctly for yyyy-MM-dd values. Example: a feedback day before today with
        // status "1" is overdue; a feedback day equal to today is not, and status "3" or "5" never
        // is.
        String d = p.q.getFeedBackDate(), status = p.q.getPatrolStatus();
        return !blank(d) && d.substring(0, Math.min(10, d.length())).compareTo(LocalDate.now().toString()) < 0
                && !DONE.equals(status) && !NO_RECTIFY.equals(status);
    }

    /** Reported by me, addressed to my unit, or in a task I organise or take part in. */
    private boolean related(Prob p, User me) {
        if (me == null) return false;
        // A missing or non-numeric taskId becomes -1 and finds no task, leaving only the auditor
        // and unit tests.
        SafetyPatrolTaskDto t = tasks.get(num(p.q.getTaskId()));
        // problemUnit holds an organisation id as a string, and patrolPartPerson is a comma list
        // of usernames.
        return me.username.equals(p.q.getAuditor()) || String.valueOf(me.orgId).equals(p.q.getProblemUnit())
                || t != null && (me.username.equals(t.getOrganizationPerson()) || people(t.getPatrolPartPerson()).contains(me.username));
    }

    private ProblemStatisticsDto statistics(String sectionId) {
        // One counter per status 0 to 5; status 5, and statuses outside that range or not numbers,
        // count only in the total. Example: statuses 0, 1, 1, 5 and "x" answer problemNum 5,
        // taskNum 1, reformNum 2 and zero for the rest.
        int[] n = new int[6];
        int total = 0;
        for (Prob p : problems.values()) {
            if (!match(sectionId, p.q.getSectionId())) continue;
            total++;
            int st = num(p.q.getPatrolStatus());
            if (st >= 0 && st < n.length) n[st]++;
        }
        ProblemStatisticsDto d = new ProblemStatisticsDto();
        d.setProblemNum(String.valueOf(total));
        d.setTaskNum(String.valueOf(n[0]));
        d.setReformNum(String.valueOf(n[1]));
        d.setCofirmNum(String.valueOf(n[2]));
        d.setCompleteNum(String.valueOf(n[3]));
        d.setPostponeNum(String.valueOf(n[4]));
        return d;
    }

    private Object saveProblem(NewSafetyQuestionQuery x, User me) {
        // The problem must belong to an existing task; an id in the body that names a stored
        // problem makes this an update, otherwise a new problem is made.
        SafetyPatrolTaskDto t = tasks.get(num(x.getTaskId()));
        if (t == null) return error(400, "巡查任务不存在");
        if (blank(x.getProblemType())) return error(400, "请选择问题类型");
        Prob p = problems.get(num(x.getId()));
        if (p == null) {
            p = new Prob();
            p.id = nextId++;
            p.uuid = UUID.randomUUID().toString();
            p.createTime = LocalDateTime.now().format(BackendServer.TS);
        }
        // Defaults: the task's section, status "0", severity GENERAL, today's date, and the caller
        // as auditor and discovering unit when logged in.
        if (blank(x.getSectionId())) x.setSectionId(t.getSectionId());
        if (blank(x.getPatrolStatus())) x.setPatrolStatus("0");
        if (blank(x.getProblemSeverity())) x.setProblemSeverity("GENERAL");
        if (blank(x.getProblemDate())) x.setProblemDate(LocalDate.now().toString());
        if (blank(x.getAuditor()) && me != null) x.setAuditor(me.username);
        if (x.getDiscoverUnit() == null && me != null) x.setDiscoverUnit(me.orgId);
        // The stored id is written back into the body so that later lookups by the body's id find
        // this problem.
        x.setId(String.valueOf(p.id));
        copy(x, SafetyPatrolProblemDto.class, "wbsId", "taskId", "problemUnit"); // rejects non-numeric ids before anything is stored
        p.q = x;
        problems.put(p.id, p);
        return ok(problemOut(p));
    }

    private Object feedDate(NewSafetyQuestionQuery x) {
        // Only the feedback date is taken from the body; every other field posted is ignored.
        Prob p = problems.get(num(x.getId()));
        if (p == null) return error(404, "问题不存在");
        if (blank(x.getFeedBackDate())) return error(400, "请选择反馈日期");
        p.q.setFeedBackDate(x.getFeedBackDate());
        return ok(problemOut(p));
    }

    private SafetyPatrolProblemDto problemOut(Prob p) {
        // Builds a fresh DTO on each call from the stored body, so the names added below reflect
        // the current seed and tasks.
        NewSafetyQuestionQuery x = p.q;
        SafetyPatrolProblemDto d = copy(x, SafetyPatrolProblemDto.class, "wbsId", "taskId", "problemUnit"); // the same wire names
        d.setUuid(p.uuid);
        d.setCreateTime(p.createTime);
        d.setProblemUnitName(name(org(d.getProblemUnit())));
        d.setProblemUnitShortName(d.getProblemUnitName());
        d.setOrganizationName(name(org(x.getDiscoverUnit())));
        d.setConstructionName(name(sectionOrg(x.getSectionId(), "SG")));
        // The WBS node is found anywhere in the seed tree; it is copied before its children are
        // cleared, so the seed tree keeps them and the answer carries only the node.
        WbsDto w = d.getWbsId() == null ? null : wbs(seed.wbs, d.getWbsId());
        if (w != null) {
            d.setQualityWbs(copy(w, WbsDto.class));
            d.getQualityWbs().setChildren(null);
        }
        SafetyPatrolTaskDto t = tasks.get(d.getTaskId());
        // The task is embedded through taskOut, which also counts its problems.
        d.setSafetyPatrolTask(t == null ? null : taskOut(t));
        if (d.getLivePhotos() == null) d.setLivePhotos(new ArrayList<>());
        // Photo ids are the problem id and a 1-based position: problem 12 with two photos gives
        // "12-1" and "12-2". The description comes from the posted photo at the same index; both
        // lists come from the same body, so they line up.
        for (int i = 0; i < d.getLivePhotos().size(); i++) {
            LivePhotosBean l = d.getLivePhotos().get(i);
            l.setId(p.id + "-" + (i + 1));
            l.setFileDesc(x.getLivePhotos().get(i).getOriginName());
            l.setUuid(p.uuid);
            l.setSendReceiveTime(p.createTime);
        }
        d.setDistributeList(new ArrayList<>());
        return d;
    }

    // ---- safety patrol tasks ----

    private Object saveTask(NewSafetyTaskQuery x, User me) {
        // Every call makes a new task: the id comes from nextId whatever the body holds, and the
        // section must exist in the seed.
        if (blank(x.getPatrolName())) return error(400, "请填入巡查名称");
        if (section(x.getSectionId()) == null) return error(400, "标段不存在");
        String now = LocalDateTime.now().format(BackendServer.TS);
        SafetyPatrolTaskDto t = copy(x, SafetyPatrolTaskDto.class, "constructionUnit"); // the same wire names
        t.setId(String.valueOf(nextId++));
        Org sg = sectionOrg(x.getSectionId(), "SG");
        // Unless the body names them, the construction unit is the section's "SG" organisation and
        // the organising unit and person are the caller's.
        if (t.getConstructionUnit() == null && sg != null) t.setConstructionUnit(sg.id);
        if (t.getOrganizationUnit() == null && me != null) t.setOrganizationUnit(me.orgId);
        if (blank(t.getOrganizationPerson())) t.setOrganizationPerson(me == null ? "" : me.username);
        if (t.getPatrolPartPerson() == null) t.setPatrolPartPerson("");
        // taskStatus stays true until updateTask sets it false.
        if (t.getTaskStatus() == null) t.setTaskStatus(true);
        if (blank(t.getPatrolDate())) t.setPatrolDate(LocalDate.now().toString());
        if (blank(t.getBeginTime())) t.setBeginTime(now);
        if (t.getPatrolPath() == null) t.setPatrolPath("");
        if (blank(t.getPatrolDistance())) t.setPatrolDistance("0");
        t.setCreateTime(now);
        tasks.put(num(t.getId()), t);
        return ok(taskOut(t));
    }

    private Object updateTask(SafetyTaskUpQuery u) {
        // Finishes a task: sets its end time, now when none is given, its distance and path, and
        // turns taskStatus off.
        SafetyPatrolTaskDto t = tasks.get(num(u.getId()));
        if (t == null) return error(404, "巡查任务不存在");
        t.setEndTime(blank(u.getEndTime()) ? LocalDateTime.now().format(BackendServer.TS) : u.getEndTime());
        // Float.toString gives the short decimal form of the float, which BigDecimal then trims:
        // 1.5 gives "1.5", 2.0 gives "2", and 1.0E7 gives "10000000" instead of exponent form.
        t.setPatrolDistance(new BigDecimal(Float.toString(u.getPatrolDistance())).stripTrailingZeros().toPlainString());
        t.setPatrolPath(u.getPatrolPath() == null ? "" : u.getPatrolPath());
        t.setTaskStatus(false);
        return ok(null);
    }

    private Object removeTask(String id) {
        if (tasks.remove(num(id)) == null) return error(404, "巡查任务不存在");
        // Problems go with their task, matched by comparing the taskId string with the path
        // segment exactly, so "7" and "07" differ here.
        problems.values().removeIf(p -> id.equals(p.q.getTaskId()));
        return ok(null);
    }

    private List<SafetyPatrolTaskDto> taskList(Map<String, String> q) {
        List<SafetyPatrolTaskDto> out = new ArrayList<>();
        for (SafetyPatrolTaskDto t : tasks.values()) {
            // Filters run on the enriched copy so that problemNum is already set for the exist
            // filter.
            SafetyPatrolTaskDto d = taskOut(t);
            String date = d.getPatrolDate();
            // Each condition applies only when its parameter is given. year is a prefix of
            // patrolDate; month compares the sixth and seventh characters of patrolDate as a
            // number, so "3" matches "03"; exist=true keeps tasks with at least one problem, false
            // those with none.
            if (!match(q.get("sectionId"), d.getSectionId()) || !match(q.get("patrolType"), d.getPatrolType())
                    || !blank(q.get("year")) && !date.startsWith(q.get("year"))
                    || !blank(q.get("month")) && num(date.substring(5, 7)) != num(q.get("month"))
                    || !blank(q.get("exist")) && Boolean.parseBoolean(q.get("exist")) != d.getProblemNum() > 0) continue;
            out.add(d);
        }
        sort(out, q.get("sortField"), q.get("sortOrder"));
        return out;
    }

    /** Tasks per organisation type (法人/监理/咨询) in the month of the given day and in its week. */
    private List<SafetyPatrolTaskCalendarDto> calendar(Map<String, String> q) {
        // The month parameter is really a day: its first ten characters are parsed as an ISO date,
        // and without it today is used.
        LocalDate day = blank(q.get("month")) ? LocalDate.now() : LocalDate.parse(q.get("month").substring(0, 10));
        // getDayOfWeek counts Monday as 1 and Sunday as 7, so a Wednesday steps back two days; the
        // week runs from that Monday up to, not including, the next one.
        LocalDate monday = day.minusDays(day.getDayOfWeek().getValue() - 1L);
        String month = day.toString().substring(0, 7);
        List<SafetyPatrolTaskCalendarDto> out = new ArrayList<>();
        seed.orgTypeNames.forEach((type, name) -> {
            SafetyPatrolTaskCalendarDto c = new SafetyPatrolTaskCalendarDto();
            c.setOrgName(name);
            c.setItems(new ArrayList<>());
            c.setTaskList(new ArrayList<>());
            int week = 0;
            for (Org o : filter(seed.orgs, o -> o.orgType.equals(type))) {
                SafetyPatrolTaskCalendarDto.ItemsDTO i = new SafetyPatrolTaskCalendarDto.ItemsDTO();
                i.setOrgName(o.name);
                i.setTaskList(new ArrayList<>());
                int w = 0;
                for (SafetyPatrolTaskDto t : tasks.values()) {
                    // The null check comes first because comparing a null Integer with an int
                    // would throw when it unboxes.
                    if (t.getOrganizationUnit() == null || t.getOrganizationUnit() != o.id || !match(q.get("sectionId"), t.getSectionId())) continue;
                    // Every task passing the filter must have a patrolDate starting with an ISO
                    // date, otherwise parsing throws and the whole request answers 400.
                    LocalDate d = LocalDate.parse(t.getPatrolDate().substring(0, 10));
                    // A task lands in the month list by date prefix but in the week count by date
                    // range, so a week crossing a month boundary can count tasks the lists do not
                    // hold.
                    if (t.getPatrolDate().startsWith(month)) i.getTaskList().add(taskOut(t));
                    if (!d.isBefore(monday) && d.isBefore(monday.plusDays(7))) w++;
                }
                i.setTaskNum(String.valueOf(i.getTaskList().size()));
                i.setWeekTaskNum(String.valueOf(w));
                c.getItems().add(i);
                c.getTaskList().addAll(i.getTaskList());
                week += w;
            }
            // Group totals are the sums over all organisations of the type.
            c.setTaskNum(String.valueOf(c.getTaskList().size()));
            c.setWeekTaskNum(String.valueOf(week));
            out.add(c);
        });
        return out;
    }

    private SafetyPatrolTaskDto taskOut(SafetyPatrolTaskDto t) {
        // Works on a copy so that the display names set here never enter the stored task.
        SafetyPatrolTaskDto d = copy(t, SafetyPatrolTaskDto.class);
        Section s = section(d.getSectionId());
        d.setSectionName(s == null ? null : s.name);
        d.setOrganizationName(name(org(d.getOrganizationUnit())));
        d.setConstructionName(name(org(d.getConstructionUnit())));
        // nick falls back to the username when no seed user has it.
        d.setOrganizationPersonName(nick(d.getOrganizationPerson()));
        d.setPatrolPartPersonName(new ArrayList<>());
        for (String name : people(d.getPatrolPartPerson())) d.getPatrolPartPersonName().add(nick(name));
        // Counts problems whose taskId string equals this task's id.
        d.setProblemNum((int) problems.values().stream().filter(p -> d.getId().equals(p.q.getTaskId())).count());
        return d;
    }

    // ---- hazard-source patrol ----

    private List<HardSource> userSources(long biddingId, int userId) {
        // Sources of the given bidding to which the user is assigned, read from the entry the
        // constructor made for each source.
        return filter(sources, x -> x.getBiddingId() == biddingId && sourceUsers.get(x.getId()).contains(userId));
    }

    private List<PatrolSaveQuery> monthRecords(long biddingId, int userId, String month) {
        // patrolUserId is the user id as a decimal string, and month is a yyyy-MM prefix of the
        // record's startTime; records without a startTime are left out.
        return filter(new ArrayList<>(records.values()), r -> r.getBiddingId() == biddingId
                && String.valueOf(userId).equals(r.getPatrolUserId()) && r.getStartTime() != null && r.getStartTime().startsWith(month));
    }

    private Object contrastUser(Map<String, String> q, User me) {
        // Needs a logged-in caller; biddingId defaults to 0 and the month to the current one.
        if (me == null) return error(401, "请先登录");
        long bid = Long.parseLong(q.getOrDefault("biddingId", "0"));
        String month = q.getOrDefault("month", LocalDate.now().toString()).substring(0, 7);
        HardContractUser d = new HardContractUser();
        d.setNickName(me.nickName);
        d.setMonth(month);
        // Planned days are the largest day value among the caller's sources, 0 when there are
        // none; actual days are the number of records in the month, so two patrols on one day
        // count twice.
        d.setMonthPlanDay(userSources(bid, me.id).stream().mapToInt(HardSource::getDay).max().orElse(0));
        d.setMonthActualDay(monthRecords(bid, me.id, month).size());
        return ok(d);
    }

    private Object contrastSource(Map<String, String> q) {
        // Unlike contrastUser, the user comes from the userId parameter and no login is needed.
        User u = userById(q.get("userId"));
        if (u == null) return error(404, "用户不存在");
        long bid = Long.parseLong(q.getOrDefault("biddingId", "0"));
        String month = q.getOrDefault("month", LocalDate.now().toString()).substring(0, 7);
        List<PatrolSaveQuery> recs = monthRecords(bid, u.id, month);
        List<HardContractSource> out = new ArrayList<>();
        for (HardSource s : userSources(bid, u.id)) {
            HardContractSource c = new HardContractSource();
            c.setNickName(u.nickName);
            c.setMonth(month);
            c.setMonthPlanDay(s.getDay());
            // Every source shows the same actual-day count: all the user's records in the month,
            // not only those touching this source.
            c.setMonthActualDay(recs.size());
            // Copied before the indicator list is cleared, so the stored source keeps its tree
            // while the answer omits it.
            HardSource plain = copy(s, HardSource.class);
            plain.setSourceIndicatorList(null);
            c.setHazardSource(copy(plain, HardContractSource.HazardSourceBean.class));
            for (PatrolSaveQuery r : recs) {
                for (PatrolSaveQuery.ProblemBean pb : r.getProblemList()) {
                    // A record problem belongs to this source when its hazardRecordId equals the
                    // source id; counts add to whatever the copied source already carried.
                    if (pb.getHazardRecordId() != s.getId()) continue;
                    c.getHazardSource().setProblemNum(c.getHazardSource().getProblemNum() + 1);
                    if (!pb.isResolved()) c.getHazardSource().setUnSolvedNum(c.getHazardSource().getUnSolvedNum() + 1);
                }
            }
            out.add(c);
        }
        return ok(out);
    }

    private PostResponse saveRecord(PatrolSaveQuery r) {
        // The answer starts as a 400; the first failed check sets its message, which is then
        // copied into both msg and message.
        PostResponse resp = new PostResponse();
        resp.setCode(400);
        if (userById(r.getPatrolUserId()) == null) resp.setMsg("巡查人不存在");
        else if (blank(r.getStartTime())) resp.setMsg("缺少巡查开始时间");
        if (resp.getMsg() != null) {
            resp.setMessage(resp.getMsg());
            return resp;
        }
        String now = LocalDateTime.now().format(BackendServer.TS);
        // The record takes its id first, then each of its problems takes the next ones from the
        // same counter.
        r.setId(nextId++);
        r.setCreateDate(now);
        r.setModifyDate(now);
        // A missing month becomes the first day of the startTime's month: its first seven
        // characters plus "-01".
        if (blank(r.getMonth())) r.setMonth(r.getStartTime().substring(0, 7) + "-01");
        if (r.getProblemList() == null) r.setProblemList(new ArrayList<>());
        for (PatrolSaveQuery.ProblemBean pb : r.getProblemList()) {
            pb.setId(nextId++);
            pb.setCreateDate(now);
            pb.setModifyDate(now);
            if (blank(pb.getUuid())) pb.setUuid(UUID.randomUUID().toString());
            // Images are never left null, which patrolBean relies on when summing attachments.
            if (pb.getImages() == null) pb.setImages(new ArrayList<>());
        }
        r.setProblemNum(r.getProblemList().size());
        // unSolvedNum counts the problems not marked resolved.
        r.setUnSolvedNum((int) r.getProblemList().stream().filter(pb -> !pb.isResolved()).count());
        records.put(r.getId(), r);
        resp.setCode(200);
        resp.setMsg("操作成功");
        resp.setMessage("操作成功");
        resp.setData(new PostResponse.DataBean());
        return resp;
    }

    private HazardPatrolDto recordList(Map<String, String> q) {
        // BegTime and EndTime are yyyy-MM-dd days compared as strings with the first ten
        // characters of startTime, both ends inclusive; ProjectId is matched against biddingId.
        String beg = q.get("BegTime"), end = q.get("EndTime");
        List<PatrolBean> out = new ArrayList<>();
        for (PatrolSaveQuery r : records.values()) {
            String day = r.getStartTime().substring(0, 10);
            if (!match(q.get("ProjectId"), String.valueOf(r.getBiddingId())) || !match(q.get("PatrolUserId"), r.getPatrolUserId())
                    || !blank(beg) && day.compareTo(beg) < 0 || !blank(end) && day.compareTo(end) > 0) continue;
            out.add(patrolBean(r));
        }
        String field = "startTime", order = "desc";
        if (!blank(q.get("OrderByList"))) {
            // OrderByList may be a JSON array, of which only the first element is read, or a
            // single object; field and order each fall back on their own default.
            JsonElement e = JsonParser.parseString(q.get("OrderByList"));
            JsonObject o = e.isJsonArray() ? e.getAsJsonArray().get(0).getAsJsonObject() : e.getAsJsonObject();
            field = o.has("field") ? o.get("field").getAsString() : field;
            order = o.has("order") ? o.get("order").getAsString() : order;
        }
        sort(out, field, order);
        // Everything is answered as one page.
        HazardPatrolDto d = new HazardPatrolDto();
        d.setTotalRecord(out.size());
        d.setPageSize(out.size());
        d.setCurrentPage(1);
        d.setTotalpage(1);
        d.setSuccess(true);
        d.setData(out);
        return d;
    }

    private HazardRecordDto recordDetail(String id) {
        // A blank or unknown id answers success false with a message instead of an error map.
        PatrolSaveQuery r = blank(id) ? null : records.get(num(id));
        HazardRecordDto d = new HazardRecordDto();
        d.setSuccess(r != null);
        if (r == null) d.setErrorMsg("巡查记录不存在");
        else d.setData(patrolBean(r));
        return d;
    }

    /** A stored patrol as the history screens read it: problems grouped by hazard source. */
    private PatrolBean patrolBean(PatrolSaveQuery r) {
        PatrolBean b = new PatrolBean();
        b.setId(String.valueOf(r.getId()));
        // biddingId is narrowed to int for the DTO.
        b.setProjectId((int) r.getBiddingId());
        b.setPatrolUserId(num(r.getPatrolUserId()));
        User u = userById(r.getPatrolUserId());
        b.setPatrolUserName(u == null ? null : u.nickName);
        b.setStartTime(netDate(r.getStartTime()));
        b.setEndTime(netDate(r.getEndTime()));
        b.setPatrolTime(r.getPatrolTime());
        b.setMileage(r.getMileage());
        b.setGeomList(new ArrayList<>());
        // A geometry entry is added only when the stored GeoJSON converts; type 1 marks a point
        // and 2 anything else.
        String wkt = wkt(r.getSpatialLocationStr());
        if (wkt != null) {
            GeomBean g = new GeomBean();
            g.setId(r.getId());
            g.setOutId(r.getId());
            g.setProjectId((int) r.getBiddingId());
            g.setSpatialType(wkt.startsWith("POINT") ? 1 : 2);
            g.setSpatialLocationStr(wkt);
            b.getGeomList().add(g);
        }
        Map<Integer, HazardBean> hazards = new LinkedHashMap<>();
        int unsolved = 0, attachments = 0;
        for (PatrolSaveQuery.ProblemBean pb : r.getProblemList()) {
            // Problems are grouped by hazardRecordId in first-seen order; a source missing from
            // the seed gives a group with no name or grade.
            HazardBean h = hazards.computeIfAbsent(pb.getHazardRecordId(), id -> {
                HazardBean n = new HazardBean();
                HardSource s = filter(sources, x -> x.getId() == id).stream().findFirst().orElse(null);
                n.setId(id);
                n.setHazardName(s == null ? null : s.getName());
                n.setHazardType(s == null ? null : s.getGrade());
                n.setProjectId((int) r.getBiddingId());
                n.setStartTime(b.getStartTime());
                n.setProblems(new ArrayList<>());
                return n;
            });
            // pIndexName is the parent's name, or the indicator's own name when it is top-level;
            // an unknown indicator id leaves both null.
            IndexBean[] ix = indicators.get(pb.getHazardIndexId());
            ProblemBean p = new ProblemBean();
            p.setIndexName(ix == null ? null : ix[0].getName());
            p.setPIndexName(ix == null ? null : ix[1] == null ? ix[0].getName() : ix[1].getName());
            p.setRemark(pb.getRemark());
            p.setResolve(pb.isResolved());
            p.setAttachList(pb.getImages());
            h.getProblems().add(p);
            h.setProblemSum(h.getProblemSum() + 1);
            if (!pb.isResolved()) {
                h.setProblemSum_N(h.getProblemSum_N() + 1);
                unsolved++;
            }
            // getImages is not null here because saveRecord fills it.
            attachments += pb.getImages().size();
        }
        b.setHazards(new ArrayList<>(hazards.values()));
        b.setHazardSum(String.valueOf(hazards.size()));
        // Example: problems on source 3 unresolved, source 3 resolved and source 8 resolved give
        // hazardSum 2, hazardSum_N 1, problemSum 3 and problemSum_N 1.
        b.setHazardSum_N(String.valueOf(hazards.values().stream().filter(h -> h.getProblemSum_N() > 0).count()));
        b.setProblemSum(String.valueOf(r.getProblemList().size()));
        b.setProblemSum_N(String.valueOf(unsolved));
        b.setAttachSum(String.valueOf(attachments));
        return b;
    }

    /** The patrol record list and detail answer times as "/Date(ms-0000)/", the form DateUtil.xdateTostr reads; null stays null. */
    static String netDate(String time) {
        // The time must be an ISO local date-time without zone; it is read in the server's default
        // zone and written with the fixed suffix -0000. Any other format throws
        // DateTimeParseException, which api answers as a 400.
        return time == null ? null : "/Date(" + LocalDateTime.parse(time).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() + "-0000)/";
    }

    /** GeoJSON (FeatureCollection, Feature or geometry; LineString or Point) to WKT, or null. */
    static String wkt(String geoJson) {
        // Only the first feature is used, and only the first two numbers of each position, so
        // altitude is dropped; any failure, null input included, gives null. Example: a LineString
        // with [[1,2],[3,4]] gives "LINESTRING (1 2, 3 4)".
        try {
            JsonObject o = JsonParser.parseString(geoJson).getAsJsonObject();
            if (o.has("features")) o = o.getAsJsonArray("features").get(0).getAsJsonObject();
            if (o.has("geometry")) o = o.getAsJsonObject("geometry");
            JsonArray c = o.getAsJsonArray("coordinates");
            // Any type other than Point is read as a list of positions.
            if ("Point".equalsIgnoreCase(o.get("type").getAsString())) return "POINT (" + c.get(0) + " " + c.get(1) + ")";
            StringJoiner j = new StringJoiner(", ", "LINESTRING (", ")");
            for (JsonElement pt : c) j.add(pt.getAsJsonArray().get(0) + " " + pt.getAsJsonArray().get(1));
            return j.toString();
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ---- helpers ----

    private Org org(Integer id) {
        // A null id matches no organisation.
        return seed.orgs.stream().filter(o -> id != null && o.id == id).findFirst().orElse(null);
    }

    private static String name(Org o) {
        return o == null ? null : o.name;
    }

    private Section section(String id) {
        return seed.sections.stream().filter(s -> s.id.equals(id)).findFirst().orElse(null);
    }

    private Org sectionOrg(String sectionId, String type) {
        Section s = section(sectionId);
        // Picks the first of the section's orgIds, in list order, whose organisation has the given
        // type.
        return s == null ? null : s.orgIds.stream().map(this::org).filter(o -> o.orgType.equals(type)).findFirst().orElse(null);
    }

    private User userById(String id) {
        // Users are matched by the decimal string of their id, so " 5" or "05" find no one.
        return seed.users.stream().filter(u -> String.valueOf(u.id).equals(id)).findFirst().orElse(null);
    }

    private String nick(String username) {
        // An unknown username is answered as it is, so a name always shows something.
        return seed.users.stream().filter(u -> u.username.equals(username)).map(u -> u.nickName).findFirst().orElse(username);
    }

    private static List<String> people(String csv) {
        // Splits on commas without trimming, so "a, b" yields "a" and " b".
        return blank(csv) ? List.of() : Arrays.asList(csv.split(","));
    }

    private static WbsDto wbs(List<WbsDto> list, int id) {
        for (WbsDto w : list == null ? List.<WbsDto>of() : list) {
            // Pre-order depth-first search: a node is checked before its children, and the first
            // match wins.
            WbsDto hit = w.getId() == id ? w : wbs(w.getChildren(), id);
            if (hit != null) return hit;
        }
        return null;
    }

    private static <T> T read(String body, Class<T> type) {
        // Gson gives null for an empty body; turning that into IllegalArgumentException lets api
        // answer 400 instead of a handler failing on null.
        T t = GSON.fromJson(body, type);
        if (t == null) throw new IllegalArgumentException("empty body");
        return t;
    }

    /** Converts through JSON (matching wire names); the given keys are dropped when blank, as they become numbers. */
    static <T> T copy(Object o, java.lang.reflect.Type type, String... numbers) {
        // Example: a wbsId of "" is removed, so the numeric field stays null instead of failing to
        // parse; a non-numeric value such as "abc" stays and fromJson throws, which api answers as
        // 400.
        JsonElement e = GSON.toJsonTree(o);
        for (String k : numbers) {
            if (e.getAsJsonObject().has(k) && e.getAsJsonObject().get(k).getAsString().isEmpty()) e.getAsJsonObject().remove(k);
        }
        return GSON.fromJson(e, type);
    }

    static boolean blank(String s) {
        // Only null and the empty string are blank; whitespace is not.
        return s == null || s.isEmpty();
    }

    /** An absent filter matches everything. */
    static boolean match(String filter, String value) {
        // Otherwise the match is exact and case-sensitive, and a null value never matches a given
        // filter.
        return blank(filter) || filter.equals(value);
    }

    static boolean flag(Map<String, String> q, String key) {
        // Only "true", in any case, turns a flag on; absent or other values are false.
        return Boolean.parseBoolean(q.get(key));
    }

    /** The number in s, or -1. */
    static int num(String s) {
        try {
            // Trims first, and a null string also gives -1; since nextId starts at 1, -1 finds no
            // task, problem or record made here.
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    static <T> List<T> filter(List<T> list, Predicate<T> keep) {
        // Returns a new mutable list and leaves the input as it was.
        return list.stream().filter(keep).collect(java.util.stream.Collectors.toList());
    }

    static <T> List<T> slice(List<T> all, int index, int size) {
        // Pages are 1-based; a size of zero or less returns everything, an index below 1 counts as
        // 1, and a page past the end is empty. Example: seven items with index 3 and size 3 start
        // at 6 and answer one item.
        if (size <= 0) return new ArrayList<>(all);
        int from = (Math.max(index, 1) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static <T> PageResponse<T> page(List<T> all, Map<String, String> q) {
        PageResponse<T> p = new PageResponse<>();
        // pageSize defaults to 0, which slice treats as no paging; only the content is filled in.
        p.setContent(slice(all, num(q.getOrDefault("pageIndex", "1")), num(q.getOrDefault("pageSize", "0"))));
        return p;
    }

    /** Sorts by a wire field (matched ignoring case and '_', default createTime), then by id. */
    static <T> void sort(List<T> list, String field, String order) {
        String want = (blank(field) ? "createTime" : field).replace("_", "").toLowerCase();
        // Each comparison serialises the element to JSON to find the key, and values compare as
        // strings, so numbers order by text: "10" comes before "9".
        Comparator<T> c = Comparator.comparing(o -> {
            JsonObject j = GSON.toJsonTree(o).getAsJsonObject();
            String key = j.keySet().stream().filter(k -> k.replace("_", "").toLowerCase().equals(want)).findFirst().orElse(null);
            JsonElement e = key == null ? null : j.get(key);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        });
        // Ties break on the numeric id; with desc the whole comparator, tie-break included, is
        // reversed.
        c = c.thenComparingLong(o -> num(GSON.toJsonTree(o).getAsJsonObject().get("id").getAsString()));
        list.sort("desc".equalsIgnoreCase(order) ? c.reversed() : c);
    }
}
